/*
 * Holds a ticket and a shangshididian String, each bound to a JSON key of the same name by
 * @SerializedName. The getters return the stored values, null included.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowCapitalProcessListRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("shangshididian")
    private String mShangshididian;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getShangshididian() {
        return mShangshididian;
    }

    public void setShangshididian(String shangshididian) {
        mShangshididian = shangshididian;
    }
}
