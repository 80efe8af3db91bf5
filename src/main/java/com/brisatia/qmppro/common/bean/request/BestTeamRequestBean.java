/*
 * Paged request with a numeric type and sort and a string tag; Gson writes each field under its
 * SerializedName key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class BestTeamRequestBean extends BaseRequestBean {

    /**
     * Type, sort, page and num are ints, so all four are always present and read 0 until set; only
     * tag can be left out, when it is null.
     */
    @SerializedName("type")
    private int mType;

    @SerializedName("tag")
    private String mTag;

    @SerializedName("sort")
    private int mSort;

    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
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
