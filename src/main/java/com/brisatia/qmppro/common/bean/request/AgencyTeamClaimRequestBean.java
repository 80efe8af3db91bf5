/*
 * Adds a from string to the usual ticket, page and num set, each bound to its JSON key by
 * @SerializedName.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyTeamClaimRequestBean extends BaseRequestBean {

    @SerializedName ("ticket")
    private String mTicket;

    /**
     * Page and num are primitives, so both appear in the JSON as 0 if never set.
     */
    @SerializedName ("page")
    private int mPage;

    /**
     * Sent under the key from, and stays null until setFrom runs.
     */
    @SerializedName ("from")
    private String mFrom;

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

    public String getFrom() {
        return mFrom;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

}
