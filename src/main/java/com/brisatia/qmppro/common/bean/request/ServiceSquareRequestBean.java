/*
 * Holds num and time_interval as Strings, mapped by @SerializedName. Each field is declared next
 * to its accessors, and neither getter replaces null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ServiceSquareRequestBean extends BaseRequestBean {
    @SerializedName("num")
    private String mNum;

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    @SerializedName("time_interval")
    private String mTimeInterval;

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }
}
