/*
 * Request body carrying a time_interval string and an int num.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ActivitySquareRequestBean extends BaseRequestBean {

    @SerializedName("time_interval")
    private String mTimeInterval;

    @SerializedName("num")
    private int mNum;

    public String getTimeInterval() {
        // The empty-string fallback reaches only callers of this getter. Gson reads the field
        // directly, so a null interval stays null in the request.
        return mTimeInterval == null ? "" : mTimeInterval;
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
