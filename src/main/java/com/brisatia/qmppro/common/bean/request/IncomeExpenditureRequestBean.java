/*
 * Sends page and num as strings, not ints. They stay null rather than 0 when unset, and they carry
 * whatever text the caller sets, for example "1".
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class IncomeExpenditureRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private String mPage;
    @SerializedName("num")
    private String mNum;

    public String getPage() {
        return mPage;
    }

    public void setPage(String mPage) {
        this.mPage = mPage;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String mNum) {
        this.mNum = mNum;
    }
}
