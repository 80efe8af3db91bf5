/*
 * Paged request for a ticket with one more string, lunci. All four fields are serialized under
 * their annotated keys.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class OrgScoreRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    /**
     * lunci is passed through unchanged. If it is left null it is dropped under Gson's default
     * settings, while page and num still go out as numbers.
     */
    @SerializedName("lunci")
    private String mLunci;

    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getLunci() {
        return mLunci;
    }

    public void setLunci(String lunci) {
        mLunci = lunci;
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
