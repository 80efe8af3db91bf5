/*
 * Holds the geetest_challenge, geetest_validate and geetest_seccode strings of a verification
 * step, sent under those keys. Each getter returns "" instead of null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GtVerifyRequestBean extends BaseRequestBean {
    @SerializedName("geetest_challenge")
    private String mGeetestChallenge;
    @SerializedName("geetest_validate")
    private String mGeetestValidate;
    @SerializedName("geetest_seccode")
    private String mGeetestSeccode;

    /**
     * Gson reads fields, not getters, so a null value here is still null when serialized; only
     * callers of the getters see "".
     */
    public String getGeetestChallenge() {
        return mGeetestChallenge == null ? "" : mGeetestChallenge;
    }

    public void setGeetestChallenge(String mGeetestChallenge) {
        this.mGeetestChallenge = mGeetestChallenge;
    }

    public String getGeetestValidate() {
        return mGeetestValidate == null ? "" : mGeetestValidate;
    }

    public void setGeetestValidate(String mGeetestValidate) {
        this.mGeetestValidate = mGeetestValidate;
    }

    public String getGeetestSeccode() {
        return mGeetestSeccode == null ? "" : mGeetestSeccode;
    }

    public void setGeetestSeccode(String mGeetestSeccode) {
        this.mGeetestSeccode = mGeetestSeccode;
    }
}
