/*
 * Holds a type string plus page and num paging values on top of BaseRequestBean, each mapped by
 * Gson to its annotated key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowStockACompanyRequestBean extends BaseRequestBean {
    @SerializedName("type")
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    /**
     * Where a field is declared does not change its JSON key; page and num stay 0 until their
     * setters run.
     */
    @SerializedName("page")
    private int mPage;

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        this.mNum = num;
    }

    @SerializedName("num")
    private int mNum;
}
