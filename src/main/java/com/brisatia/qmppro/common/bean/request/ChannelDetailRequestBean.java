/*
 * Holds one value, mTicket, which Gson writes under the JSON key ticket; the accessors pass it
 * through unchanged.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ChannelDetailRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }
}
