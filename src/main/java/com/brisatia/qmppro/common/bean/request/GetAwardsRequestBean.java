/*
 * Paged request keyed by a ticket. Unlike most of its siblings it uses Integer for page and num,
 * so either one can stay null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetAwardsRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    /**
     * With Gson's default settings a null Integer is skipped. A request built without calling
     * setPage or setNum therefore carries no page or num key at all.
     */
    @SerializedName("page")
    private Integer mPage;

    @SerializedName("num")
    private Integer mNum;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public Integer getPage() {
        return mPage;
    }

    public void setPage(Integer page) {
        mPage = page;
    }

    public Integer getNum() {
        return mNum;
    }

    public void setNum(Integer num) {
        mNum = num;
    }
}
