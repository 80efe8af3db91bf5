/*
 * Holds only a ticket under the JSON key ticket. The getter turns a null ticket into an empty
 * string, but the field itself keeps null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class InvestStylePicRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String ticket;


    public String getTicket() {
        return ticket == null ? "" : ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

}
