/*
 * Holds five strings under the keys ticket, exp_id, winning, time and awards. Unlike
 * EditProductWinExpRequestBean, it has no display flag and uses the keys exp_id and time instead
 * of winexp_id and prize_date.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class EditWinExpRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("exp_id")
    private String mExpId;

    @SerializedName("winning")
    private String mWinning;

    /**
     * time is a String, not a date type, so no format is parsed or checked here.
     */
    @SerializedName("time")
    private String mTime;

    @SerializedName("awards")
    private String mAwards;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    public String getExpId() {
        return mExpId;
    }

    public void setExpId(String mExpId) {
        this.mExpId = mExpId;
    }

    public String getWinning() {
        return mWinning;
    }

    public void setWinning(String mWinning) {
        this.mWinning = mWinning;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String mTime) {
        this.mTime = mTime;
    }

    public String getAwards() {
        return mAwards;
    }

    public void setAwards(String mAwards) {
        this.mAwards = mAwards;
    }
}
