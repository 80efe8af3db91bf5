/*
 * Carries one string read from the JSON key img_url; getImgUrl returns null when that key is
 * absent or null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadImageResponseBean implements Serializable {

    @SerializedName("img_url")
    private String mImgUrl;

    public String getImgUrl() {
        return mImgUrl;
    }

    public void setImgUrl(String mImgUrl) {
        this.mImgUrl = mImgUrl;
    }
}
