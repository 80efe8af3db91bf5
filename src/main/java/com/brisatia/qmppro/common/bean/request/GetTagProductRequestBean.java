/*
 * Paged, sorted request for a tag. tag and type are strings, sort is an int code, and page and num
 * pick the slice, each sent under its annotated key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetTagProductRequestBean extends BaseRequestBean {

    @SerializedName("tag")
    private String mTag;

    @SerializedName("type")
    private String mType;

    /**
     * sort is a primitive int, so a bean that never calls setSort sends sort 0. page and num also
     * default to 0.
     */
    @SerializedName("sort")
    private int mSort;

    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public int getSort() {
        return mSort;
    }

    public void setSort(int sort) {
        mSort = sort;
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
