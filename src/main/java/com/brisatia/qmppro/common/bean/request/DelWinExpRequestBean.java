/*
 * Carries a single exp_id String for Gson, passed through its getter and setter unchanged.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DelWinExpRequestBean extends BaseRequestBean {

    @SerializedName("exp_id")
    private String mExpId;

    public String getExpId() {
        return mExpId;
    }

    public void setExpId(String mExpId) {
        this.mExpId = mExpId;
    }
}
