/*
 * Carries a file description as six String properties, each mapped to its JSON key by
 * @SerializedName. The setters store values as given, and the getters return them unchanged, null
 * included.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 功能：保存bp文件
 */
public class SaveBpRequestBean extends BaseRequestBean {
    @SerializedName("md5")
    private String mMd5;
    @SerializedName("name")
    private String mName;
    /**
     * Size is a String, so a caller holding a byte count must format it first. For example, 2048
     * becomes "2048" and is serialized as a JSON string, not a number.
     */
    @SerializedName("size")
    private String mSize;
    @SerializedName("savename")
    private String mSavename;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("ext")
    private String mExt;

    public String getMd5() {
        return mMd5;
    }

    public void setMd5(String mMd5) {
        this.mMd5 = mMd5;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String mSize) {
        this.mSize = mSize;
    }

    public String getSavename() {
        return mSavename;
    }

    public void setSavename(String mSavename) {
        this.mSavename = mSavename;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getExt() {
        return mExt;
    }

    public void setExt(String mExt) {
        this.mExt = mExt;
    }

}
