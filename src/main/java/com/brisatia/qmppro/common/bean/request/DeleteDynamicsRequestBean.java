/*
 * Wraps a single ticket String under the key ticket, with no null handling in its accessors.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DeleteDynamicsRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }
}
