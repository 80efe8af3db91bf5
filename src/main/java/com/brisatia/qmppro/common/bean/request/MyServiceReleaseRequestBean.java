/*
 * Holds num and time_interval as Strings under those JSON keys, so a num of 10 is written as "10".
 * The getters return null for unset fields.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MyServiceReleaseRequestBean extends BaseRequestBean {
    /**
     * num : 10
     * time_interval : 1
     */

    @SerializedName("num")
    private String mNum;
    @SerializedName("time_interval")
    private String mTimeInterval;

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }
}
