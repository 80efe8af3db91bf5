/*
 * Holds page and num ints and stock, hangye and keywords strings on top of BaseRequestBean; Gson
 * writes each field under its annotated key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SmarketListRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private int mPage;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    @SerializedName("num")
    private int mNum;

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        this.mNum = num;
    }

    /**
     * The string getters return the field as stored, so an unset stock, hangye or keywords comes
     * back null, while an unset page or num reads as 0.
     */
    @SerializedName("stock")
    private String mStock;

    public String getStock() {
        return mStock;
    }

    public void setStock(String stock) {
        this.mStock = stock;
    }

    public String getHangye() {
        return mHangye;
    }

    public void setHangye(String hangye) {
        this.mHangye = hangye;
    }

    @SerializedName("hangye")
    private String mHangye;
    @SerializedName("keywords")
    private String mKeywords;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        this.mKeywords = keywords;
    }
}
