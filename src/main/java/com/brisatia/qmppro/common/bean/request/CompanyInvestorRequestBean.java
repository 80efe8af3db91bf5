/*
 * Holds a ticket with page and num paging ints, the same three keys as the company business
 * request, each passed through its accessors unchanged.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CompanyInvestorRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("page")
    private int mPage;
    /**
     * Unprefixed, unlike mPage, yet still keyed num; it defaults to 0.
     */
    @SerializedName("num")
    private int num;


    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }
}
