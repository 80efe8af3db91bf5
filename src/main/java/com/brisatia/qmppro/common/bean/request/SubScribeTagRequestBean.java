/*
 * Carries flag and tag strings on top of BaseRequestBean, written by Gson as "flag" and "tag";
 * neither getter substitutes a default for null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SubScribeTagRequestBean extends BaseRequestBean {
    @SerializedName("flag")
    private String mFlag;

    public String getFlag() {
        return mFlag;
    }

    public void setFlag(String flag) {
        this.mFlag = flag;
    }

    @SerializedName("tag")
    private String mTag;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }
}
