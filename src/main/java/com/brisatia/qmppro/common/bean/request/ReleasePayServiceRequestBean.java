/*
 * Carries content, anonymous and money, all as strings under JSON keys of the same names.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReleasePayServiceRequestBean extends BaseRequestBean {
    @SerializedName("content")
    private String mContent;
    /**
     * Anonymous is a string, not a boolean, so the caller supplies its text form.
     */
    @SerializedName("anonymous")
    private String mAnonymous;
    /**
     * Money is held as text, so no numeric conversion or rounding happens in this bean.
     */
    @SerializedName("money")
    private String mMoney;

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(String anonymous) {
        mAnonymous = anonymous;
    }

    public String getMoney() {
        return mMoney;
    }

    public void setMoney(String money) {
        mMoney = money;
    }
}
