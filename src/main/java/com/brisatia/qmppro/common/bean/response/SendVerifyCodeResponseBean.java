package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// Reply of login/sendVerifyCode, also read by ProductAllocation/addProductAllocation: a message,
// "success" when done.
public class SendVerifyCodeResponseBean implements Serializable {

    @SerializedName("message")
    private String mMessage;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
