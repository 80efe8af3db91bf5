/*
 * Request body for a keyword search with optional type, sort and page size; Gson writes each field
 * under its SerializedName key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyOrganizationRequestBean extends BaseRequestBean {

    @SerializedName("keywords")
    private String mKeywords;

    /**
     * Type, sort and num are Integer rather than int, so each can stay null and, under Gson's
     * default of skipping nulls, be left out.
     */
    @SerializedName("type")
    private Integer mType;

    @SerializedName("sort")
    private Integer mSort;

    /**
     * Page alone is a primitive, so it is always sent, as 0 when unset.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private Integer mNum;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    public Integer getType() {
        return mType;
    }

    public void setType(Integer type) {
        mType = type;
    }

    public Integer getSort() {
        return mSort;
    }

    public void setSort(Integer sort) {
        mSort = sort;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public Integer getNum() {
        return mNum;
    }

    public void setNum(Integer num) {
        mNum = num;
    }
}
