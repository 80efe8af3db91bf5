/*
 * Request body with a ticket string, int page and num, and an extra type string.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyFundListRequestBean extends BaseRequestBean {
    /**
     * ticket :
     * page :
     * num :
     */

    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
