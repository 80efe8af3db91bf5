/*
 * Adds a ticket string and an int flag to BaseRequestBean, each written by Gson under its
 * annotated key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class TrackProductRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        this.mTicket = ticket;
    }

    /**
     * Until setFlag runs, this stays at the int default of 0.
     */
    @SerializedName("flag")
    private int mFlag;

    public int getFlag() {
        return mFlag;
    }

    public void setFlag(int flag) {
        this.mFlag = flag;
    }
}
