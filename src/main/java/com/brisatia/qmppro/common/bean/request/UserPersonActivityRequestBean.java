/*
 * Request body naming a ticket with a time_interval and a num, all three held as Strings.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UserPersonActivityRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("time_interval")
    private String mTimeInterval;

    /**
     * Here num is a String, not an int as in the paged beans, so it stays null until set instead
     * of being 0, and it is sent as text.
     */
    @SerializedName("num")
    private String mNum;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }
}
