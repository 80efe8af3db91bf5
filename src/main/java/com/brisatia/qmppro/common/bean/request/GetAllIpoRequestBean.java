/*
 * Sends one ticket string; the getter maps null to an empty string, though Gson writes the raw
 * field.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetAllIpoRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String ticket;

    public GetAllIpoRequestBean() {
    }

    public String getTicket() {
        return ticket == null ? "" : ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
