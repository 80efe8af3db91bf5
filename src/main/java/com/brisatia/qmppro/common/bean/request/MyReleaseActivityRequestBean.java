/*
 * Holds a time_interval string and an int num. num defaults to 0 and is always written, while
 * time_interval stays null until it is set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MyReleaseActivityRequestBean extends BaseRequestBean {

    /**
     * time_interval :
     * num : 10
     */

    @SerializedName("time_interval")
    private String mTimeInterval;
    @SerializedName("num")
    private int mNum;

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
