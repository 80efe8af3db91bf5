/*
 * Wraps a single ticket value for Gson. Its getter turns null into an empty string, while the
 * stored field, and so the JSON, keeps null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CompanyBackgroundsRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String ticket;

    public String getTicket() {
        return ticket == null ? "" : ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
