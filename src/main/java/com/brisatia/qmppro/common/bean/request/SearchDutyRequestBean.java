/*
 * Wraps a single keywords value, sent under the JSON key keywords alongside the BaseRequestBean
 * fields.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 功能：成员搜索
 */
public class SearchDutyRequestBean extends BaseRequestBean {

    @SerializedName("keywords")
    private String mKeywords;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }
}
