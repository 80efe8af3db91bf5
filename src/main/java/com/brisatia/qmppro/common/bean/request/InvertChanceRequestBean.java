/*
 * Holds the filters of a paged request: luncis, num, page, province, tag_type and tags, all as
 * strings under their @SerializedName keys. The getters return stored values unchanged, so each
 * one can return null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class InvertChanceRequestBean extends BaseRequestBean {
    /**
     * The key is the plural "luncis", not the "lunci" used by other beans in this package.
     */
    @SerializedName("luncis")
    private String mLuncis;
    /**
     * num and page are strings here, so they are null when unset rather than 0 as in the int-based
     * beans.
     */
    @SerializedName("num")
    private String mNum;
    @SerializedName("page")
    private String mPage;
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

    public String getNum() {
        return mNum;
    }

    public void setNum(String mNum) {
        this.mNum = mNum;
    }

    public String getPage() {
        return mPage;
    }

    public void setPage(String mPage) {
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
