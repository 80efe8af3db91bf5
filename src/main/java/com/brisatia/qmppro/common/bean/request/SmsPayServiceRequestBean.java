/*
 * Adds one receive_usercode string to BaseRequestBean.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SmsPayServiceRequestBean extends BaseRequestBean {
    @SerializedName("receive_usercode")
    private String mReceiveUserCode;

    /**
     * Callers get "" for an unset code, but the field itself, which Gson reads, stays null.
     */
    public String getReceiveUserCode() {
        return mReceiveUserCode == null ? "" : mReceiveUserCode;
    }

    public void setReceiveUserCode(String receiveUserCode) {
        this.mReceiveUserCode = receiveUserCode;
    }

}
