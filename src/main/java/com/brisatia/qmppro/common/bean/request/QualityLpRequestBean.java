/*
 * Holds a keyword search with paging: keywords, page and num map to JSON keys of the same names.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class QualityLpRequestBean extends BaseRequestBean {
    @SerializedName("keywords")
    private String mKeywords;
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    /**
     * Returns "" for null, but setKeywords stores null as given, so the field may stay null.
     */
    public String getKeywords() {
        return mKeywords == null ? "" : mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
