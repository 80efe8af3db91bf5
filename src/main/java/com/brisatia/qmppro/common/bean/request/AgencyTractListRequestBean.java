/*
 * Carries only int page and num, with no ticket, and both default to 0 and are written even when
 * never set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyTractListRequestBean extends BaseRequestBean {

    @SerializedName ("page")
    private int mPage;

    @SerializedName ("num")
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
