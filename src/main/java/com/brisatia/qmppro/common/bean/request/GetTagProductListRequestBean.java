/*
 * Holds the filters for a paged tag product list: lunci, region, sort and tag as strings, and num
 * and page as ints. Its string getters turn null into "", but Gson serializes the fields
 * themselves, so that default is seen only by code that calls the getters.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetTagProductListRequestBean extends BaseRequestBean {
    @SerializedName("lunci")
    private String mLunci;
    @SerializedName("num")
    private int mNum;
    @SerializedName("page")
    private int mPage;
    @SerializedName("region")
    private String mRegion;
    /**
     * sort is a String here, unlike the int sort in GetProByTagRequestBean.
     */
    @SerializedName("sort")
    private String mSort;
    @SerializedName("tag")
    private String mTag;

    /**
     * For example, if setLunci is never called, getLunci() yields "" while the field itself stays
     * null.
     */
    public String getLunci() {
        return mLunci == null ? "" : mLunci;
    }

    public void setLunci(String mLunci) {
        this.mLunci = mLunci;
    }

    public String getRegion() {
        return mRegion == null ? "" : mRegion;
    }

    public void setRegion(String mRegion) {
        this.mRegion = mRegion;
    }

    public String getTag() {
        return mTag == null ? "" : mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    public String getSort() {
        return mSort == null ? "" : mSort;
    }

    public void setSort(String mSort) {
        this.mSort = mSort;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int mNum) {
        this.mNum = mNum;
    }
}
