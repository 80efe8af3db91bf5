/*
 * Wraps a single tag string, sent under the key "tag"; getTag returns null until setTag is called.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetTagListByIndustry1RequestBean extends BaseRequestBean {

    @SerializedName("tag")
    private String mTag;

    public String getTag() {
        return mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }
}
