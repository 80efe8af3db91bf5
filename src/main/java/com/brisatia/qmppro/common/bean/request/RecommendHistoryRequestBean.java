/*
 * Carries a time interval string and an int count under the JSON keys time_interval and num.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class RecommendHistoryRequestBean extends BaseRequestBean {
    @SerializedName("time_interval")
    private String timeInterval;
    @SerializedName("num")
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Returns null when unset, with no "" default.
     */
    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }
}
