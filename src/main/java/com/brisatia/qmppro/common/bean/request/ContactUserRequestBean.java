/*
 * Wraps one usercode String for Gson, which its accessors store and return without change or null
 * handling.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ContactUserRequestBean extends BaseRequestBean {

    @SerializedName("usercode")
    private String mUsercode;

    public String getUsercode() {
        return mUsercode;
    }

    public void setUsercode(String mUsercode) {
        this.mUsercode = mUsercode;
    }
}
