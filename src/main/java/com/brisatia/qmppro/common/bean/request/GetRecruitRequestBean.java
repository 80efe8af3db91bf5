/*
 * Holds a ticket plus page and num for a paged request. The string field lacks the m prefix while
 * the ints keep it, but the JSON keys come from the annotations alone.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetRecruitRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String ticket;
    /**
     * An unset page or num serializes as 0, since both are primitive ints.
     */
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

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

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
