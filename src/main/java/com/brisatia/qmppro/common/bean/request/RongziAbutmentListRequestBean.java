/*
 * Holds filter and paging values for a list request as a mutable bean. Each field's
 * @SerializedName fixes its JSON key, so the keys stay luncis, num, page, province, tag_type and
 * tags whatever the Java field names are. The BaseRequestBean part comes from the superclass.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class RongziAbutmentListRequestBean extends BaseRequestBean {
    @SerializedName("luncis")
    private String mLuncis;
    /**
     * An int, so if setNum is never called the value stays 0, and Gson writes it as the number 0
     * rather than leaving it out.
     */
    @SerializedName("num")
    private int mNum;
    @SerializedName("page")
    private int mPage;
    @SerializedName("province")
    private String mProvince;
    @SerializedName("tag_type")
    private String mTagType;
    @SerializedName("tags")
    private String mTags;

    public String getLuncis() {
        return mLuncis;
    }

    public void setLuncis(String mLuncis) {
        this.mLuncis = mLuncis;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int mNum) {
        this.mNum = mNum;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getTagType() {
        return mTagType;
    }

    public void setTagType(String mTagType) {
        this.mTagType = mTagType;
    }

    public String getTags() {
        return mTags;
    }

    public void setTags(String mTags) {
        this.mTags = mTags;
    }
}
