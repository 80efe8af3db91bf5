/*
 * Adds a type String to the page and num paging ints, all under their @SerializedName keys with
 * pass-through accessors.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CompanySimpleList520RequestBean extends BaseRequestBean {

    /**
     * Unlike the int fields, type stays null until it is set, and while null it is left out of
     * default Gson output.
     */
    @SerializedName("type")
    private String mType;
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int mNum) {
        this.mNum = mNum;
    }
}
