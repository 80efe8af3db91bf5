/*
 * Request body with a flag string and the paging values num and page, written under the keys flag,
 * num and page.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ActivityOperatedListRequestBean extends BaseRequestBean {
    /**
     * flag :
     * num :
     * page :
     */

    @SerializedName("flag")
    private String mFlag;
    /**
     * num is a String while page is an int, so an unset num is null but an unset page is sent as
     * 0.
     */
    @SerializedName("num")
    private String mNum;
    @SerializedName("page")
    private int mPage;

    public String getFlag() {
        return mFlag;
    }

    public void setFlag(String flag) {
        mFlag = flag;
    }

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
