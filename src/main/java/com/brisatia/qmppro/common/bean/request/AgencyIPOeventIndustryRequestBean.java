/*
 * Request body carrying one ticket string. The getter returns "" for null, but Gson serializes the
 * stored field unchanged.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyIPOeventIndustryRequestBean extends BaseRequestBean {

    /**
     * ticket :
     */

    @SerializedName("ticket")
    private String ticket;

    public String getTicket() {
        return ticket == null ? "" : ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
