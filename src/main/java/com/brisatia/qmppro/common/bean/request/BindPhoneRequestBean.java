/*
 * Holds a mobile number and a code for one request, both strings bound to JSON keys by
 * @SerializedName.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class BindPhoneRequestBean extends BaseRequestBean {

    @SerializedName("mobile")
    private String mMobile;

    @SerializedName("code")
    private String mCode;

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

    /**
     * As the only declared constructor, it removes the implicit no-argument one, so code that
     * builds this bean must pass both values.
     */
    public BindPhoneRequestBean(String mobile, String code) {
        mMobile = mobile;
        mCode = code;
    }

}
