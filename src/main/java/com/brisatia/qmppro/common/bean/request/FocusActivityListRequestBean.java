/*
 * Request body that adds two string fields, num and time_interval, to the BaseRequestBean fields
 * when Gson serializes it.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FocusActivityListRequestBean extends BaseRequestBean {
    /**
     * num is a String rather than an int, so the caller formats the count, and a null value is
     * left out under Gson defaults.
     */
    @SerializedName("num")
    private String mNum;
    @SerializedName("time_interval")
    private String mTimeInterval;

    public FocusActivityListRequestBean() {
        super();
    }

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
