/*
 * Holds three string values, num, time_interval and type, that Gson maps to the JSON keys named in
 * each annotation. The setters store whatever they are given, null included.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DemandSquareRequestBean extends BaseRequestBean {

    /**
     * num is a String here, so Gson writes it as a quoted JSON string rather than a number.
     */
    @SerializedName("num")
    private String mNum;

    @SerializedName("time_interval")
    private String mTimeInterval;

    @SerializedName("type")
    private String mType;

    public String getNum() {
        return mNum;
    }

    public void setNum(String mNum) {
        this.mNum = mNum;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String mTimeInterval) {
        this.mTimeInterval = mTimeInterval;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }
}
