/*
 * Holds page and num as Gson-mapped ints with plain accessors, so an instance left unset sends
 * page 0 and num 0.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CompanySimpleListRequestBean extends BaseRequestBean {

    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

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
