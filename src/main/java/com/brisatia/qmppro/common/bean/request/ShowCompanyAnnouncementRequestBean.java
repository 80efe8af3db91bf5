/*
 * Request body for a paged, filtered announcement list: ticket, keywords, shangshididian and type
 * as strings, plus int page and num, all added to the base bean.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowCompanyAnnouncementRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;

    /**
     * The field and its accessors are singular, but the key written is keywords, matching the
     * other beans here that filter by text.
     */
    @SerializedName("keywords")
    private String mKeyword;

    @SerializedName("shangshididian")
    private String mShangshiDidian;

    @SerializedName("type")
    private String mType;

    /**
     * page and num hold 0 until their setters are called, and that 0 is still written.
     */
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

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public String getShangshiDidian() {
        return mShangshiDidian;
    }

    public void setShangshiDidian(String shangshiDidian) {
        mShangshiDidian = shangshiDidian;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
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
