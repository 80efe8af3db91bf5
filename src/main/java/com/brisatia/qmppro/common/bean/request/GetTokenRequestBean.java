/*
 * Holds one code string, sent under the key "code"; getCode returns it unchanged, so it is null
 * until set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetTokenRequestBean extends BaseRequestBean {
    @SerializedName("code")
    private String mCode;

    public String getCode() {
        return mCode;
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }
}
