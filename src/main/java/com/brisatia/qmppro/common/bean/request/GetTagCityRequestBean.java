/*
 * Carries only a tag string, serialized under the key tag exactly as set, with no trimming or
 * validation.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetTagCityRequestBean extends BaseRequestBean {

    @SerializedName("tag")
    private String mTag;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }
}
