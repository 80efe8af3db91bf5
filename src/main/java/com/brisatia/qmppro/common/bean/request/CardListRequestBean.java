/*
 * Holds a keyword and paging values, all strings, for one request.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CardListRequestBean extends BaseRequestBean {

    /**
     * The JSON key is keywords, even though the field and its accessors use the singular keyword.
     */
    @SerializedName ("keywords")
    private String mKeyword;

    @SerializedName ("page")
    private String mPage;

    /**
     * The accessors call this pageNum, but Gson writes it under the key num.
     */
    @SerializedName ("num")
    private String mPageNum;

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public String getPage() {
        return mPage;
    }

    public void setPage(String page) {
        mPage = page;
    }

    public String getPageNum() {
        return mPageNum;
    }

    public void setPageNum(String pageNum) {
        mPageNum = pageNum;
    }

}
