/*
 * Holds page and num as Strings, so Gson writes them quoted, as in "1". Nothing here checks that
 * they contain digits.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FansListRequestBean extends BaseRequestBean {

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
