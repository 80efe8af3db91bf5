/*
 * Carries ticket, loading_type, time_interval, num and industry as Gson-mapped String fields, each
 * written under its @SerializedName key, with accessors that store and return values unchanged.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ChannelInformationRequestBean extends BaseRequestBean {

    /**
     * The keys are the same as in the channel activity request, except that ticket takes the place
     * of channel_id.
     */
    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("loading_type")
    private String mLoadingType;

    @SerializedName("time_interval")
    private String mTimeInterval;

    /**
     * All five fields are Strings, so num is sent as JSON text, and any field never set stays
     * null.
     */
    @SerializedName("num")
    private String mNum;

    @SerializedName("industry")
    private String mIndustry;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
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
