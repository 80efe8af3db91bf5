/*
 * Adds a ticket string to BaseRequestBean; getTicket returns "" for null, while the field, which
 * Gson reads, keeps the null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class TeamSchoolRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String ticket;

    public String getTicket() {
        return ticket == null ? "" : ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }


}
