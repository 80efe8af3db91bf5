/*
 * Paged request filtered by ticket and keywords whose page size starts at 20; Gson writes each
 * field under its SerializedName key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Callers never set num; they read it back as the page size, so it starts at 20.
 */
public class AllocationProjectRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("keywords")
    private String mKeywords;

    @SerializedName("page")
    private int mPage;

    /**
     * The initializer runs on construction, so a bean built without setNum sends num 20; setNum
     * replaces it, and getNum returns whichever value was set last.
     */
    @SerializedName("num")
    private int mNum = 20;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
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
