/*
 * Carries a keywords filter string, passed through unchanged, and a null value is dropped from the
 * JSON under Gson defaults.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetAnnouncementListRequestBean extends BaseRequestBean {
    @SerializedName("keywords")
    private String mKeywords;

    public GetAnnouncementListRequestBean() {
        super();
    }

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }
}
