/*
 * Holds the filters of a paged request: ticket, hangye, lunci and time_interval as strings, and
 * page and num as ints, each under its @SerializedName key. The getters apply no null defaults.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class InvestCaseRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("hangye")
    private String mHangye;
    @SerializedName("lunci")
    private String mLunci;
    @SerializedName("time_interval")
    private String mTimeInterval;
    /**
     * As primitives, page and num are always serialized, so an unset value goes out as 0, while
     * the unset strings remain null.
     */
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    public String getHangye() {
        return mHangye;
    }

    public void setHangye(String mHangye) {
        this.mHangye = mHangye;
    }

    public String getLunci() {
        return mLunci;
    }

    public void setLunci(String mLunci) {
        this.mLunci = mLunci;
    }

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String mTimeInterval) {
        this.mTimeInterval = mTimeInterval;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int mNum) {
        this.mNum = mNum;
    }
}
