/*
 * Holds a ticket, a winexp_id, an int display_flag, and prize name, prize date and awards strings,
 * each mapped by Gson to its annotation key. The setters store values as given and do no
 * validation.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class EditProductWinExpRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("winexp_id")
    private String mWinexpId;

    /**
     * display_flag is the only primitive here, so it always has a value, 0 when never set. The
     * String fields, by contrast, stay null until set.
     */
    @SerializedName("display_flag")
    private int mDisplayFlag;

    @SerializedName("prize_name")
    private String mPrizeName;

    /**
     * prize_date is kept as plain text; no date type, parsing or format check is involved, so any
     * string is accepted.
     */
    @SerializedName("prize_date")
    private String mPrizeDate;

    @SerializedName("awards")
    private String mAwards;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    public String getWinexpId() {
        return mWinexpId;
    }

    public void setWinexpId(String mWinexpId) {
        this.mWinexpId = mWinexpId;
    }

    public int getDisplayFlag() {
        return mDisplayFlag;
    }

    public void setDisplayFlag(int mDisplayFlag) {
        this.mDisplayFlag = mDisplayFlag;
    }

    public String getPrizeName() {
        return mPrizeName;
    }

    public void setPrizeName(String mPrizeName) {
        this.mPrizeName = mPrizeName;
    }

    public String getPrizeDate() {
        return mPrizeDate;
    }

    public void setPrizeDate(String mPrizeDate) {
        this.mPrizeDate = mPrizeDate;
    }

    public String getAwards() {
        return mAwards;
    }

    public void setAwards(String mAwards) {
        this.mAwards = mAwards;
    }
}
