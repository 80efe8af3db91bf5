/*
 * Wraps one ticket String under the JSON key ticket. getTicket returns "" for null, but the field
 * itself keeps whatever was set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowRongziJigouListRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String ticket;

    public String getTicket() {
        return ticket == null ? "" : ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
