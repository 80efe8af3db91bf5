/*
 * Paged request with int num and page values plus type, time_interval and ticket strings,
 * serialized by Gson under those keys.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetMyTrackContentRequestBean extends BaseRequestBean {

    /**
     * num and page are primitives that default to 0, so they are always present in the JSON even
     * when never set.
     */
    @SerializedName("num")
    private int mNum;
    @SerializedName("page")
    private int mPage;
    @SerializedName("type")
    private String mType;
    /**
     * time_interval is a string here, as in GetDetailActivityRequestBean, and its format is left
     * to the caller.
     */
    @SerializedName("time_interval")
    private String mTimeInterval;
    @SerializedName("ticket")
    private String mTicket;

    public GetMyTrackContentRequestBean() {
        super();
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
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

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
