/*
 * Holds a ticket and a track date under the JSON keys ticket and track_date.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReadProductTrackRequestBean extends BaseRequestBean {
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

    /**
     * Returns null when setTrackDate was never called; the string is kept exactly as passed.
     */
    public String getTrackDate() {
        return mTrackDate;
    }

    public void setTrackDate(String trackDate) {
        mTrackDate = trackDate;
    }
}
