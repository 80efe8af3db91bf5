/*
 * Request body with hangye1 and ticket strings plus int page and num for paging, serialized by
 * Gson alongside the BaseRequestBean fields.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyIPOeventRequestBean extends BaseRequestBean {

    /**
     * hangye1 :
     * page :
     * num :
     * ticket :
     */

    @SerializedName("hangye1")
    private String hangye1;
    @SerializedName("page")
    private int page;
    @SerializedName("num")
    private int num;
    @SerializedName("ticket")
    private String ticket;

    /**
     * Both string getters return "" in place of null for callers. The request itself is built from
     * the fields, so a null there is not replaced.
     */
    public String getHangye1() {
        return hangye1 == null ? "" : hangye1;
    }

    public void setHangye1(String hangye1) {
        this.hangye1 = hangye1;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTicket() {
        return ticket == null ? "" : ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
