/*
 * Request body that combines an int count with type, ticket and time_interval strings, serialized
 * by Gson under those keys.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetDetailActivityRequestBean extends BaseRequestBean {
    /**
     * mNum is a primitive int, so it defaults to 0 and is always written, while the three strings
     * are omitted when null under Gson defaults.
     */
    @SerializedName("num")
    private int mNum;
    @SerializedName("type")
    private String mType;
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("time_interval")
    private String mTimeInterval;


    public GetDetailActivityRequestBean() {
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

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
}
