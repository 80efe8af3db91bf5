/*
 * Carries a ticket and a track date, written as the JSON keys ticket and track_date.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReadAgencyTrackRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("track_date")
    private String mTrackDate;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getTrackDate() {
        return mTrackDate;
    }

    /**
     * The date is a plain string stored as given; no format is checked here.
     */
    public void setTrackDate(String trackDate) {
        mTrackDate = trackDate;
    }
}
