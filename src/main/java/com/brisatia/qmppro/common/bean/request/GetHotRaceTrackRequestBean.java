/*
 * Adds one tag string to the base request fields, sent under the key tag exactly as set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetHotRaceTrackRequestBean extends BaseRequestBean {
    @SerializedName("tag")
    private String mTag;

    public GetHotRaceTrackRequestBean() {
        super();
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }
}
