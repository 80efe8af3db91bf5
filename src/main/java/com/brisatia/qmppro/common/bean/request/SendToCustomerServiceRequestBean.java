/*
 * Wraps one msg String. The getter and setter pass the value through unchanged, null included.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 功能：发送反馈意见
 */
public class SendToCustomerServiceRequestBean extends BaseRequestBean {
    /**
     * 反馈内容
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
