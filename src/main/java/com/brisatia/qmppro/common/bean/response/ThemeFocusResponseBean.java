/*
 * Carries the single msg string of a response. Gson fills it, and getMsg returns null when the key
 * is absent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThemeFocusResponseBean implements Serializable {

    /**
     * msg : 操作成功
     */

    @SerializedName("msg")
    private String mMsg;

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }
}
