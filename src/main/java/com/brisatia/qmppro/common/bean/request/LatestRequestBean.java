package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Paging by time cursor. getFirst() and getMore() switch the request between a refresh and a load
 * of older items; isRefresh() tells which one was set last.
 */
public class LatestRequestBean extends BaseRequestBean {

    @SerializedName("num")
    private int mNum;

    @SerializedName("time_interval")
    private String mTimeInterval;

    @SerializedName("refresh")
    private boolean mRefresh;

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public String getTime_interval() {
        return mTimeInterval;
    }

    public void setTime_interval(String time_interval) {
        mTimeInterval = time_interval;
    }

    /**
     * Marks the request as a refresh (newest items).
     */
    public void getFirst() {
        mRefresh = true;
    }

    /**
     * Marks the request as a load of items older than the cursor.
     */
    public void getMore() {
        mRefresh = false;
    }

    public boolean isRefresh() {
        return mRefresh;
    }
}
