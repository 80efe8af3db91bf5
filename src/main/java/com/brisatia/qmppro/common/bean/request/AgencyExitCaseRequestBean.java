/*
 * Request body for a paged list filtered by exit_time, exit_way and ticket, with int page and num.
 * Every accessor is a direct field read or write: the strings stay null until set and the ints
 * stay 0. Gson writes the fields, not the getter results, into the request.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyExitCaseRequestBean extends BaseRequestBean {

    /**
     * page :
     * num :
     * exit_time :
     * exit_way :
     * ticket :
     */

    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    /**
     * exit_time is a String, so whatever format the caller sets is sent unchanged.
     */
    @SerializedName("exit_time")
    private String mExitTime;
    @SerializedName("exit_way")
    private String mExitWay;
    @SerializedName("ticket")
    private String mTicket;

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

    public String getExitTime() {
        return mExitTime;
    }

    public void setExitTime(String exitTime) {
        mExitTime = exitTime;
    }

    public String getExitWay() {
        return mExitWay;
    }

    public void setExitWay(String exitWay) {
        mExitWay = exitWay;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
