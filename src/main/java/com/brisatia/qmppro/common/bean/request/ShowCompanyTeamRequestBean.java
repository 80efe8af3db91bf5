/*
 * Holds page, num, ticket and type for a paged request, and every field maps to its JSON key
 * through @SerializedName.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowCompanyTeamRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    /**
     * Named without the m prefix, yet the annotation still fixes the JSON key as ticket. Unlike
     * ShowCompanyBusinessRequestBean, getTicket here may return null.
     */
    @SerializedName("ticket")
    private String ticket;

    @SerializedName("type")
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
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
