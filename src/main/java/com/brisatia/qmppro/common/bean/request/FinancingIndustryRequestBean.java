/*
 * Sends a time_interval string, a type string and an int num under matching JSON keys. Unlike the
 * paged beans it has no page field, only num.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FinancingIndustryRequestBean extends BaseRequestBean {

    @SerializedName("time_interval")
    private String mTimeInterval;

    @SerializedName("type")
    private String mType;

    /**
     * If num is never set, it is serialized as 0.
     */
    @SerializedName("num")
    private int mNum;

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

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
