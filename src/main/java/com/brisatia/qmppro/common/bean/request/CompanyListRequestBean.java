/*
 * Carries only num and page as Gson-mapped ints. Both start at 0 and are sent even when never set,
 * since primitives cannot be null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CompanyListRequestBean extends BaseRequestBean {

    @SerializedName("num")
    private int mNum;
    @SerializedName("page")
    private int mPage;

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
