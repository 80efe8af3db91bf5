/*
 * Request body for a paged list keyed by a ticket; Gson writes each field under its SerializedName
 * key, along with any fields BaseRequestBean declares.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ActivityCommentListRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    /**
     * Num and page are primitives, so an unset one is sent as 0 rather than left out.
     */
    @SerializedName("num")
    private int mNum;

    @SerializedName("page")
    private int mPage;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }
}
