/*
 * Adds a single tag string to BaseRequestBean, written by Gson as "tag" and null until set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class TagInfoRequestBean extends BaseRequestBean {
    @SerializedName("tag")
    private String mTag;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

}
