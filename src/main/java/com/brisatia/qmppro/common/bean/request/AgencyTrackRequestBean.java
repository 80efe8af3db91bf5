/*
 * Holds two strings, a ticket and a time_interval value, for Gson to write under their
 * @SerializedName keys.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyTrackRequestBean extends BaseRequestBean {

    @SerializedName ("ticket")
    private String mTicket;

    /**
     * Kept as free text, since nothing here parses or limits the interval.
     */
    @SerializedName ("time_interval")
    private String mTimeInterval;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }
}
