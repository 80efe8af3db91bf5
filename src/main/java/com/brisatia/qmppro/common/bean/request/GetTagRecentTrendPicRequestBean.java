/*
 * Carries a tag and a date, sent under the "tag" and "date" keys.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetTagRecentTrendPicRequestBean extends BaseRequestBean {

    @SerializedName("tag")
    private String mTag;
    @SerializedName("date")
    private String date;

    public String getTag() {
        return mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    /**
     * Only date is guarded: getDate() gives "" for null, while getTag() can still return null.
     */
    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
