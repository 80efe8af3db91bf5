package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * VIP sharing state: the share link, how many VIPs are left to give and for how many days.
 */
public class GetReceivedListResponseBean implements Serializable {
    @SerializedName("link_url")
    private String mLinkUrl;
    @SerializedName("count")
    private String mCount;
    @SerializedName("days")
    private String mDays;

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        mLinkUrl = linkUrl;
    }

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public String getDays() {
        return mDays;
    }

    public void setDays(String days) {
        mDays = days;
    }
}
