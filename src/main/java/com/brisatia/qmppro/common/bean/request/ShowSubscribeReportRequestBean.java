/*
 * Adds page and num paging ints to BaseRequestBean; Gson writes them as "page" and "num", and
 * either goes out as 0 if its setter was never called.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowSubscribeReportRequestBean extends BaseRequestBean {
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

}
