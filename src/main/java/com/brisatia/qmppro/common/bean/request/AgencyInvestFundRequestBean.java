/*
 * Carries a ticket and int paging values for one request, and @SerializedName ties each field to
 * its JSON key for Gson.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyInvestFundRequestBean extends BaseRequestBean {

    /**
     * Page and num are primitives, so they are never null and are sent as 0 until set.
     */
    @SerializedName ("page")
    private int mPage;

    @SerializedName ("num")
    private int mNum;

    @SerializedName ("ticket")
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

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
