/*
 * Declares no fields, leaving only BaseRequestBean's fields for Gson to serialize.
 */
package com.brisatia.qmppro.common.bean.request;

public class GetFinancingShareUrlRequestBean extends BaseRequestBean {

    public GetFinancingShareUrlRequestBean() {
        super();
    }
}
