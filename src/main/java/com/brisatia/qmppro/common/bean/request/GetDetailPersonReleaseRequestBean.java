/*
 * Paged request for one ticket, with int page and num values and a type string, serialized by
 * Gson.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetDetailPersonReleaseRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    /**
     * page and num default to 0 and are always serialized, while ticket and type stay null until
     * set and are then left out of the JSON.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    @SerializedName("type")
    private String mType;

    /**
     * The empty constructor still runs BaseRequestBean's no-argument constructor implicitly.
     */
    public GetDetailPersonReleaseRequestBean() {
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

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }
}
