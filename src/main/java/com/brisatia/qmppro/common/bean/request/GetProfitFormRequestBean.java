/*
 * Carries ipo_code and quarter for a request. These are the same two keys
 * GetProfitFormPicRequestBean uses, without its type field, and both getters may return null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetProfitFormRequestBean extends BaseRequestBean {
    @SerializedName("ipo_code")
    private String mIpoCode;
    @SerializedName("quarter")
    private String mQuarter;

    public String getIpoCode() {
        return mIpoCode;
    }

    public void setIpoCode(String mIpoCode) {
        this.mIpoCode = mIpoCode;
    }

    public String getQuarter() {
        return mQuarter;
    }

    public void setQuarter(String mQuarter) {
        this.mQuarter = mQuarter;
    }
}
