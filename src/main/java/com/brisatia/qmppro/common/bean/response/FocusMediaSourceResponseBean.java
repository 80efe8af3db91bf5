package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of subscribing to or leaving a media source.
 */
public class FocusMediaSourceResponseBean implements Serializable {
    /**
     * "success" when the subscription was toggled.
     */
    @SerializedName("message")
    private String mMessage;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }
}
