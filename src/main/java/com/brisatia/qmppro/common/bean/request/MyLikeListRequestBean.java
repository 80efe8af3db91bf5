/*
 * Holds paging fields of mixed type. num is a String and is written as a JSON string, while page
 * is an int that defaults to 0.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MyLikeListRequestBean extends BaseRequestBean {
    /**
     * num : 10
     * page : 0
     */

    @SerializedName("num")
    private String mNum;
    @SerializedName("page")
    private int mPage;

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }
}
