/*
 * Carries one ticket; getTicket returns an empty string for null, but Gson serializes the raw
 * field, so an unset ticket is omitted.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetFundInfoRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String ticket;

    public GetFundInfoRequestBean() {
    }

    public String getTicket() {
        return ticket == null ? "" : ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
