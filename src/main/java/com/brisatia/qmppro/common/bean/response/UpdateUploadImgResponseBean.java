/*
 * Carries one string read from the JSON key msg, returned as-is, so getMsg gives null when it is
 * absent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateUploadImgResponseBean implements Serializable {
    @SerializedName("msg")
    private String mMsg;

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String mMsg) {
        this.mMsg = mMsg;
    }
}
