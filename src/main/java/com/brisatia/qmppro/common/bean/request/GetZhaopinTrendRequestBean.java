/*
 * Has the same shape as GetNewsTrendRequestBean: a ticket and a time_interval string whose getters
 * return "" when the field is null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetZhaopinTrendRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String ticket;

    @SerializedName("time_interval")
    private String timeInterval;

    public String getTicket() {
        return ticket == null ? "" : ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * The "" default affects only callers of the getter; serialization reads the field directly.
     */
    public String getTimeInterval() {
        return timeInterval == null ? "" : timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }
}
