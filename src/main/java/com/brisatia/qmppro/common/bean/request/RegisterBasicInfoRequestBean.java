/*
 * Holds one ticket value under the JSON key ticket.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class RegisterBasicInfoRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String ticket;

    /**
     * Returns "" when the ticket is null, while the setter stores null unchanged.
     */
    public String getTicket() {
        return ticket == null ? "" : ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
