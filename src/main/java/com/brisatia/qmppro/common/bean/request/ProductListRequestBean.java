/*
 * Collects the page number and the text filters for a product list request. Every string setter
 * turns null into "" before storing it, and every string getter returns "" for a field never set,
 * so callers always read a non-null string.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ProductListRequestBean extends BaseRequestBean {
    /**
     * Page stays 0 until setPage is called; it is an int while num is a String.
     */
    @SerializedName("page")
    private int mPage;
    /**
     * Num is kept as text, unlike the int num fields in the other beans, so a count of 20 is set
     * as "20".
     */
    @SerializedName("num")
    private String mNum;
    @SerializedName("lunci")
    private String mLunci;
    @SerializedName("region")
    private String mRegion;
    @SerializedName("tag")
    private String mTag;
    @SerializedName("tag_type")
    private String mTagType;
    @SerializedName("sort")
    private String mSort;
    @SerializedName("area")
    private String area;
    @SerializedName("time_interval")
    private String timeInterval;
    @SerializedName("country")
    private String country;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    /**
     * The null check only matters for a field never set, because every setter already stores ""
     * for null.
     */
    public String getNum() {
        return mNum == null ? "" : mNum;
    }

    /**
     * Null becomes "", so setNum(null) followed by getNum() yields "" and the stored field is ""
     * rather than null.
     */
    public void setNum(String num) {
        this.mNum = num == null ? "" : num;
    }

    public String getLunci() {
        return mLunci == null ? "" : mLunci;
    }

    public void setLunci(String lunci) {
        this.mLunci = lunci == null ? "" : lunci;
    }

    public String getRegion() {
        return mRegion == null ? "" : mRegion;
    }

    public void setRegion(String region) {
        this.mRegion = region == null ? "" : region;
    }

    public String getTag() {
        return mTag == null ? "" : mTag;
    }

    public void setTag(String tag) {
        this.mTag = tag == null ? "" : tag;
    }

    public String getTagType() {
        return mTagType == null ? "" : mTagType;
    }

    public void setTagType(String tagType) {
        this.mTagType = tagType == null ? "" : tagType;
    }

    public String getSort() {
        return mSort == null ? "" : mSort;
    }

    public void setSort(String sort) {
        this.mSort = sort == null ? "" : sort;
    }

    public String getArea() {
        return area == null ? "" : area;
    }

    public void setArea(String area) {
        this.area = area == null ? "" : area;
    }

    public String getTimeInterval() {
        return timeInterval == null ? "" : timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval == null ? "" : timeInterval;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country == null ? "" : country;
    }
}
