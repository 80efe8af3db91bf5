/*
 * Holds a mobile number and a code, both set through the only constructor. No no-argument
 * constructor is declared, so callers must supply both values when they create the bean.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class PhoneLoginRequestBean extends BaseRequestBean {

    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("code")
    private String mCode;

    /**
     * Arguments are stored as given, null included, and the setters can replace them later.
     */
    public PhoneLoginRequestBean(String mobile, String code) {
        mMobile = mobile;
        mCode = code;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }
}
