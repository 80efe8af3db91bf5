/*
 * Gathers four strings, uid, lang, color and image, each mapped by @SerializedName to the JSON key
 * of the same name.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReadCardRequestBean extends BaseRequestBean {
    @SerializedName("uid")
    private String mUid;
    @SerializedName("lang")
    private String mLang;
    @SerializedName("color")
    private String mColor;
    @SerializedName("image")
    private String mImage;

    /**
     * Every getter here returns the raw field, so any value never set reads as null.
     */
    public String getUid() {
        return mUid;
    }

    public void setUid(String uid) {
        this.mUid = uid;
    }

    public String getLang() {
        return mLang;
    }

    public void setLang(String lang) {
        this.mLang = lang;
    }

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        this.mColor = color;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        this.mImage = image;
    }
}
