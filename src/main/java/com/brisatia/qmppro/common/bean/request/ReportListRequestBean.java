/*
 * Request body for a paged, filtered report list: four string filters and two int paging values,
 * each mapped to its JSON key by @SerializedName on top of the base bean's fields.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ReportListRequestBean extends BaseRequestBean {

    @SerializedName("keywords")
    private String mKeywords;

    @SerializedName("hangye")
    private String mHangye;

    @SerializedName("time")
    private String mTime;

    @SerializedName("bankuai")
    private String mBankuai;

    /**
     * page and num are primitives, so they are never null and are always written; one left unset
     * goes out as 0.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    public String getHangye() {
        return mHangye;
    }

    public void setHangye(String hangye) {
        mHangye = hangye;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public String getBankuai() {
        return mBankuai;
    }

    public void setBankuai(String bankuai) {
        mBankuai = bankuai;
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
