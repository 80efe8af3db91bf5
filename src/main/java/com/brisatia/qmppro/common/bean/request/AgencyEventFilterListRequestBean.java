/*
 * Request body for a filtered, paged list: ticket, hangye and jieduan strings plus int page and
 * num. The three string getters return "" for null. Gson serializes the fields directly, so that
 * fallback reaches only code that calls the getters.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyEventFilterListRequestBean extends BaseRequestBean {
    /**
     * ticket :
     * hangye :
     * jieduan :
     * page :
     * num :
     */

    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("hangye")
    private String mHangye;
    /**
     * The field and its accessors are named Lunci, yet the value is sent under the jieduan key.
     */
    @SerializedName("jieduan")
    private String mLunci;
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    public String getTicket() {
        return mTicket == null ? "" : mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getHangye() {
        return mHangye == null ? "" : mHangye;
    }

    public void setHangye(String hangye) {
        mHangye = hangye;
    }

    public String getLunci() {
        return mLunci == null ? "" : mLunci;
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
