/*
 * Holds page, keywords and city for a search request, mapped to JSON keys by @SerializedName. It
 * has no num field, so no page size is sent.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SearchOfficeAddrRequestBean extends BaseRequestBean {
    /**
     * Stays 0 until setPage is called.
     */
    @SerializedName("page")
    private int mPage;
    @SerializedName("keywords")
    private String mKeywords;
    @SerializedName("city")
    private String mCity;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }
}
