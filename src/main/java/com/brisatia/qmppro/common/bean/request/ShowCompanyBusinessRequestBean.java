/*
 * Holds page, num and ticket for a paged request, each keyed by @SerializedName.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowCompanyBusinessRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    @SerializedName("ticket")
    private String mTicket;

    /**
     * Returns "" when no ticket was set, while the field itself stays null. With default settings,
     * Gson therefore leaves the ticket key out.
     */
    public String getTicket() {
        return mTicket == null ? "" : mTicket;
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
