/*
 * Request body pairing a ticket String with an int sent under work_flow; that int goes out as a
 * JSON number, and as 0 if never set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ThemeFocusRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("work_flow")
    private int mWorkFlow;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public int getWorkFlow() {
        return mWorkFlow;
    }

    public void setWorkFlow(int workFlow) {
        mWorkFlow = workFlow;
    }
}
