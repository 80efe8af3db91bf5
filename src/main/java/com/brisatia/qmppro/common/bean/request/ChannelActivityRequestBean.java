/*
 * Carries the parameters of a channel activity request as Gson-mapped fields. Each private field
 * is written under the JSON key named in its @SerializedName, and every getter and setter reads or
 * writes that field unchanged.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ChannelActivityRequestBean extends BaseRequestBean {

    @SerializedName("channel_id")
    private String mChannelId;

    @SerializedName("loading_type")
    private String mLoadingType;

    @SerializedName("time_interval")
    private String mTimeInterval;

    /**
     * num is a String, not an int, so it is serialized as JSON text. Left unset, it stays null,
     * and with Gson's default settings null fields are left out of the output.
     */
    @SerializedName("num")
    private String mNum;

    @SerializedName("industry")
    private String mIndustry;

    public String getChannelId() {
        return mChannelId;
    }

    public void setChannelId(String mChannelId) {
        this.mChannelId = mChannelId;
    }

    public String getLoadingType() {
        return mLoadingType;
    }

    public void setLoadingType(String mLoadingType) {
        this.mLoadingType = mLoadingType;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String mTimeInterval) {
        this.mTimeInterval = mTimeInterval;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String mNum) {
        this.mNum = mNum;
    }

    public String getIndustry() {
        return mIndustry;
    }

    public void setIndustry(String mIndustry) {
        this.mIndustry = mIndustry;
    }
}
