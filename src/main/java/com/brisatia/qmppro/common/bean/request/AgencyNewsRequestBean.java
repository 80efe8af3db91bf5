/*
 * Pairs a ticket with int page and num for a paged request, and Gson reads the JSON keys from
 * @SerializedName.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyNewsRequestBean extends BaseRequestBean {

    @SerializedName ("ticket")
    private String mTicket;

    /**
     * Page and num default to 0, and a primitive is written even when no setter ran.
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
