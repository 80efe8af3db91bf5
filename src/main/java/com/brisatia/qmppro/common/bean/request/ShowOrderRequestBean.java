/*
 * Holds page and num as Strings for a paged request, so a value like page 1 is stored and sent as
 * "1", not as a number.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowOrderRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private String mPage;
    @SerializedName("num")
    private String mNum;

    public String getPage() {
        return mPage;
    }

    public void setPage(String page) {
        mPage = page;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }
}
