/*
 * Declares no fields, so Gson writes only the fields inherited from BaseRequestBean.
 */
package com.brisatia.qmppro.common.bean.request;

public class GetMyTrackAgencyContentRequestBean extends BaseRequestBean {

    public GetMyTrackAgencyContentRequestBean() {
    }
}
