/*
 * Request body for a filtered, paged query: five string filters (industry, time interval, type,
 * broker name and area) plus page and num, each written by Gson under the key shown.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyServiceRequestBean extends BaseRequestBean {

    /**
     * The string filters are set independently; any left null is skipped by Gson unless it is
     * configured to serialize nulls.
     */
    @SerializedName("industry")
    private String mIndustry;

    @SerializedName("time_interval")
    private String mTimeInterval;

    @SerializedName("type")
    private String mType;

    @SerializedName("broker_name")
    private String mBrokerName;

    @SerializedName("area")
    private String mArea;

    /**
     * Page and num are ints, so both are always sent, and each is 0 until its setter runs.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getIndustry() {
        return mIndustry;
    }

    public void setIndustry(String industry) {
        mIndustry = industry;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getBrokerName() {
        return mBrokerName;
    }

    public void setBrokerName(String brokerName) {
        mBrokerName = brokerName;
    }

    public String getArea() {
        return mArea;
    }

    public void setArea(String area) {
        mArea = area;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
