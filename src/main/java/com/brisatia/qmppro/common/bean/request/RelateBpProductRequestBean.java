/*
 * Pairs a bp id with a ticket, sent under the JSON keys bp_id and ticket.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class RelateBpProductRequestBean extends BaseRequestBean {
    @SerializedName("bp_id")
    private String mBpId;
    @SerializedName("ticket")
    private String mTicket;

    /**
     * Both getters return the stored value directly, null included.
     */
    public String getBpId() {
        return mBpId;
    }

    public void setBpId(String bpId) {
        mBpId = bpId;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
