/*
 * Collects the filter, sort and paging values of an export-count request as Gson-mapped fields.
 * The String getters for tag_type, tag, lunci, region, industry, tz_jieduan, keywords and total
 * turn null into an empty string; the other getters return fields as stored. Gson reads fields
 * directly, so those getter defaults do not change what gets serialized, and only setTotal stores
 * a replacement for null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CheckOutExportCountRequestBean extends BaseRequestBean {

    /**
     * Starts at 1 rather than 0, so every instance sends compatible as 1 until setCompatible
     * changes it.
     */
    @SerializedName("compatible")
    private int compatible = 1;

    private String ticket;

    @SerializedName("lp_type")
    private String lpType;
    @SerializedName("jieduan")
    private String mJieduan;

    @SerializedName("jg_type")
    private String mJgType;
    @SerializedName("area")
    private String mArea;
    @SerializedName("money_type")
    private String mMoneyType;
    @SerializedName("opentime")
    private String mOpentime;
    /**
     * mSort and mType are ints, so they default to 0. Unlike unset Strings, they are written to
     * the JSON even when never set.
     */
    @SerializedName("sort")
    private int mSort;
    @SerializedName("type")
    private int mType;
    @SerializedName("tag_type")
    private String mTagType;
    @SerializedName("tag")
    private String mTag;
    @SerializedName("lunci")
    private String mLunci;
    @SerializedName("region")
    private String mRegion;
    @SerializedName("industry")
    private String mIndustry;
    @SerializedName("tz_jieduan")
    private String mTzJieduan;
    @SerializedName("total")
    private String total;

    /**
     * mCount, mOffset and mLength are ints that start at 0. Nothing here checks their ranges or
     * how they relate, so a caller setting offset 20 and length 10 gets exactly those numbers
     * sent.
     */
    @SerializedName("count")
    private int mCount;
    @SerializedName("offset")
    private int mOffset;
    @SerializedName("length")
    private int mLength;
    @SerializedName("keywords")
    private String keywords;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getLpType() {
        return lpType;
    }

    public void setLpType(String lpType) {
        this.lpType = lpType;
    }

    public String getJieduan() {
        return mJieduan;
    }

    public void setJieduan(String mJieduan) {
        this.mJieduan = mJieduan;
    }

    public String getJgType() {
        return mJgType;
    }

    public void setJgType(String mJgType) {
        this.mJgType = mJgType;
    }

    public String getArea() {
        return mArea;
    }

    public void setArea(String mArea) {
        this.mArea = mArea;
    }

    public String getMoneyType() {
        return mMoneyType;
    }

    public void setMoneyType(String mMoneyType) {
        this.mMoneyType = mMoneyType;
    }

    public String getOpentime() {
        return mOpentime;
    }

    public void setOpentime(String mOpentime) {
        this.mOpentime = mOpentime;
    }

    public int getSort() {
        return mSort;
    }

    public void setSort(int mSort) {
        this.mSort = mSort;
    }

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    /**
     * Returns an empty string for null, so callers can use the value without a null check, while
     * the field itself stays null.
     */
    public String getTagType() {
        return mTagType == null ? "" : mTagType;
    }

    public void setTagType(String mTagType) {
        this.mTagType = mTagType;
    }

    public String getTag() {
        return mTag == null ? "" : mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }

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

    public String getIndustry() {
        return mIndustry == null ? "" : mIndustry;
    }

    public void setIndustry(String mIndustry) {
        this.mIndustry = mIndustry;
    }

    public String getTzJieduan() {
        return mTzJieduan == null ? "" : mTzJieduan;
    }

    public void setTzJieduan(String mTzJieduan) {
        this.mTzJieduan = mTzJieduan;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int mCount) {
        this.mCount = mCount;
    }

    public int getOffset() {
        return mOffset;
    }

    public void setOffset(int mOffset) {
        this.mOffset = mOffset;
    }

    public int getLength() {
        return mLength;
    }

    public void setLength(int mLength) {
        this.mLength = mLength;
    }

    /**
     * Uses the same null-to-empty rule for keywords as the tag getters.
     */
    public String getKeywords() {
        return keywords == null ? "" : keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getCompatible() {
        return compatible;
    }

    public void setCompatible(int compatible) {
        this.compatible = compatible;
    }

    /**
     * Null reads as an empty string, which matches what setTotal stores.
     */
    public String getTotal() {
        return total == null ? "" : total;
    }

    /**
     * Unlike the other setters, this stores an empty string in place of null. So setTotal(null)
     * makes Gson write "total":"" instead of leaving the key out.
     */
    public void setTotal(String total) {
        this.total = total == null ? "" : total;
    }
}
