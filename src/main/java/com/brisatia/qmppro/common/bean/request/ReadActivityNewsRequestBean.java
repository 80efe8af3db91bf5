/*
 * Holds one ticket, serialized under the JSON key ticket; getTicket returns null until it is set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReadActivityNewsRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
