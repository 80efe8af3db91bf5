/*
 * Holds a ticket and int paging fields, each tied by @SerializedName to the key Gson writes.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyRecruitRequestBean extends BaseRequestBean {

    @SerializedName ("ticket")
    private String mTicket;

    /**
     * Ints start at 0, so a request built without setPage or setNum still carries page 0 and num
     * 0.
     */
    @SerializedName ("page")
    private int mPage;

    @SerializedName ("num")
    private int mNum;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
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
}
