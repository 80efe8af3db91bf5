/*
 * Request body carrying one ticket string, which Gson serializes under ticket along with the
 * BaseRequestBean fields.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ActivityDetailInfoRequestBean extends BaseRequestBean {

    /**
     * ticket :
     */

    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
