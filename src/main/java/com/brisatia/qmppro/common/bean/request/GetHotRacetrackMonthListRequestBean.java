/*
 * Pairs a tag string with a date string. Both pass to JSON under the keys tag and date exactly as
 * set, with no date parsing.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetHotRacetrackMonthListRequestBean extends BaseRequestBean {

    @SerializedName("tag")
    private String mTag;

    @SerializedName("date")
    private String mDate;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }
}
