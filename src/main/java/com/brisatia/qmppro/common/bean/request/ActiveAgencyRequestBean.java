/*
 * Request body whose only field is sent as time_interval; getYear and setYear read and write that
 * field, so the year passed in is sent under time_interval.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ActiveAgencyRequestBean extends BaseRequestBean {

    @SerializedName("time_interval")
    private int timeInterval;

    public int getYear() {
        return timeInterval;
    }

    public void setYear(int year) {
        this.timeInterval = year;
    }
}
