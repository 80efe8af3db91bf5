/*
 * Paged report search with a keywords string plus page and num ints. Each field is mapped by
 * @SerializedName to a fixed JSON key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetReportListRequestBean extends BaseRequestBean {

    @SerializedName("keywords")
    private String mKeywords;

    /**
     * As primitives, page and num are always present in the JSON and default to 0.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getKeywords() {
        return mKeywords;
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
