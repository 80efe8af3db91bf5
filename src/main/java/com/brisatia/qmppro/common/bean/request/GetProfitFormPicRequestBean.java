/*
 * Holds three string parameters, quarter, type and ipo_code, each sent under its @SerializedName
 * key. The setters store what they are given and the getters return it unchanged, null included.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetProfitFormPicRequestBean extends BaseRequestBean {
    @SerializedName("quarter")
    private String mQuarter;
    @SerializedName("type")
    private String mType;
    @SerializedName("ipo_code")
    private String mIpoCode;


    public String getQuarter() {
        return mQuarter;
    }

    public void setQuarter(String mQuarter) {
        this.mQuarter = mQuarter;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getIpoCode() {
        return mIpoCode;
    }

    public void setIpoCode(String mIpoCode) {
        this.mIpoCode = mIpoCode;
    }
}
