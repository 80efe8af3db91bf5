/*
 * Carries a ticket and a time_interval string for a request, each sent under its @SerializedName
 * key, alongside any fields inherited from BaseRequestBean.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetNewsTrendRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String ticket;

    @SerializedName("time_interval")
    private String timeInterval;

    /**
     * Returns "" instead of null, but Gson reads the field itself, so an unset ticket is still
     * null when serialized; only getter callers see "".
     */
    public String getTicket() {
        return ticket == null ? "" : ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getTimeInterval() {
        return timeInterval == null ? "" : timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }
}
