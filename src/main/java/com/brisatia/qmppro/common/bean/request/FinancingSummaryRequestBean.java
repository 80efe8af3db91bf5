/*
 * Adds no fields, so only what BaseRequestBean declares gets serialized.
 */
package com.brisatia.qmppro.common.bean.request;

public class FinancingSummaryRequestBean extends BaseRequestBean {

    public FinancingSummaryRequestBean() {
        super();
    }
}
