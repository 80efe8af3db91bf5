/*
 * Holds keywords, a type and paging values for a search request, all as Strings bound to JSON keys
 * by @SerializedName.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 功能：搜索
 */
public class SearchRequestBean extends BaseRequestBean {
    /**
     * 匹配关键字
     */
    @SerializedName("keywords")
    private String mKeywords;
    /**
     * 标签
     */
    @SerializedName("type")
    private String mType;
    /**
     * 页码
     */
    @SerializedName("page")
    private String mPage;
    /**
     * 每页条数
     */
    @SerializedName("num")
    private String mNum;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    /**
     * Nothing in the bean checks type against a fixed set, so any String, or null, is stored as
     * given.
     */
    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * Page is a String, so page 3 travels as "3" rather than as a number.
     */
    public String getPage() {
        return mPage;
    }

    public void setPage(String page) {
        mPage = page;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }
}
