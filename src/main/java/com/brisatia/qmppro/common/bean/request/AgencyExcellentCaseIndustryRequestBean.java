/*
 * Request body carrying one ticket string. getTicket maps null to "" for callers, while Gson still
 * serializes the stored field as it is.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyExcellentCaseIndustryRequestBean extends BaseRequestBean {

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
