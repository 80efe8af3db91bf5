/*
 * Request body describing one stored file by seven Strings: name, ext, md5, savename, size, url
 * and upload_path, each under its own JSON key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UploadCloudRequestBean extends BaseRequestBean {

    @SerializedName("name")
    private String mName;

    @SerializedName("ext")
    private String mExt;

    /**
     * md5 is kept as text; the bean neither computes nor checks it, so what is set is what is
     * sent.
     */
    @SerializedName("md5")
    private String mMd5;

    @SerializedName("savename")
    private String mSavename;

    /**
     * size is a String too, so a number must be turned into text first, such as 2048 into "2048",
     * and it goes out quoted.
     */
    @SerializedName("size")
    private String mSize;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("upload_path")
    private String mUploadPath;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getExt() {
        return mExt;
    }

    public void setExt(String ext) {
        mExt = ext;
    }

    public String getMd5() {
        return mMd5;
    }

    public void setMd5(String md5) {
        mMd5 = md5;
    }

    public String getSavename() {
        return mSavename;
    }

    public void setSavename(String savename) {
        mSavename = savename;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String size) {
        mSize = size;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUploadPath() {
        return mUploadPath;
    }

    public void setUploadPath(String uploadPath) {
        mUploadPath = uploadPath;
    }
}
