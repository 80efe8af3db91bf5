/*
 * Holds page and num as ints for a paged list query. Both default to 0 and are written even when
 * unset.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class PositionListRequestBean extends BaseRequestBean {

    /**
     * page : 0
     * num : 10
     */

    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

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
