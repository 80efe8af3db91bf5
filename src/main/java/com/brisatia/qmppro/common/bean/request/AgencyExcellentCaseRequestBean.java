/*
 * Request body with ticket and hangye1 strings and int page and num for paging.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyExcellentCaseRequestBean extends BaseRequestBean {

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
    /**
     * hangye1 is the one field not listed in the doc comment above. Like ticket, its getter turns
     * null into "" only for callers, not in the request Gson writes.
     */
    @SerializedName("hangye1")
    private String hangye1;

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

    public String getHangye1() {
        return hangye1 == null ? "" : hangye1;
    }

    public void setHangye1(String hangye1) {
        this.hangye1 = hangye1;
    }
}
