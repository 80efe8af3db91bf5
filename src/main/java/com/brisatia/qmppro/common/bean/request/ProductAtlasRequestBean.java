/*
 * Holds one ticket value, sent under the JSON key ticket.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ProductAtlasRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String ticket;

    /**
     * Returns "" when no ticket was set.
     */
    public String getTicket() {
        return ticket == null ? "" : ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
