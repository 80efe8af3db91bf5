/*
 * Wraps a single mobile value sent under the JSON key mobile. The setter does no format check, so
 * any String is stored.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 功能：发送验证码
 */
public class SendVerifyCodeRequestBean extends BaseRequestBean {
    /**
     * 手机号
     */
    @SerializedName("mobile")
    private String mMobile;

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }
}
