/*
 * Request body with the paging parameters num and page, serialized by Gson together with the
 * BaseRequestBean fields. Both are ints, so an unset value is sent as 0.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AShareCompanyListRequestBean extends BaseRequestBean {

    /**
     * num :
     * page :
     */

    @SerializedName("num")
    private int mNum;
    @SerializedName("page")
    private int mPage;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
