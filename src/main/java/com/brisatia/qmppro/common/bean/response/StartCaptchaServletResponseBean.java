/*
 * Maps a response with two int fields, success and new_captcha, and two strings, gt and challenge,
 * via Gson annotations.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StartCaptchaServletResponseBean implements Serializable {

    /**
     * An int, so a missing key leaves 0 and cannot be told apart from a sent 0; the same holds for
     * mNewCaptcha.
     */
    @SerializedName("success")
    private int mSuccess;
    @SerializedName("gt")
    private String mGt;
    @SerializedName("challenge")
    private String mChallenge;
    @SerializedName("new_captcha")
    private int mNewCaptcha;

    public int getSuccess() {
        return mSuccess;
    }

    public void setSuccess(int success) {
        mSuccess = success;
    }

    /**
     * Returns "" for null, as getChallenge() does, so callers receive text even when the key was
     * absent.
     */
    public String getGt() {
        return mGt == null ? "" : mGt;
    }

    public void setGt(String gt) {
        mGt = gt;
    }

    public String getChallenge() {
        return mChallenge == null ? "" : mChallenge;
    }

    public void setChallenge(String challenge) {
        mChallenge = challenge;
    }

    public int getNewCaptcha() {
        return mNewCaptcha;
    }

    public void setNewCaptcha(int newCaptcha) {
        mNewCaptcha = newCaptcha;
    }
}
