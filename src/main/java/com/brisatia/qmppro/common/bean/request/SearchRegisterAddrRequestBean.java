/*
 * Carries page, keywords and city, each under the JSON key named in its @SerializedName. Unlike
 * SearchJigouAddrRequestBean, it sends no num.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SearchRegisterAddrRequestBean extends BaseRequestBean {
    /**
     * An int left at 0 unless setPage assigns another value.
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
