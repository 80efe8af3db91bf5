/*
 * Holds keywords plus int page and num for a search request, each named in JSON by
 * @SerializedName.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SearchSubscribeTagRequestBean extends BaseRequestBean {
    // 匹配关键字
    @SerializedName("keywords")
    private String mKeywords;
    // 页码
    @SerializedName("page")
    private int mPage;
    // 每页条数
    @SerializedName("num")
    private int mNum;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    /**
     * Page and num are ints here, so unset values are 0 and serialize as numbers, not as strings
     * the way SearchRequestBean sends them.
     */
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
