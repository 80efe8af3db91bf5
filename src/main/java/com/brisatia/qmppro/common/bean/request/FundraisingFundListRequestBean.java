/*
 * Paged request with int page and num fields; both default to 0, and because they are primitives
 * Gson always writes them.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FundraisingFundListRequestBean extends BaseRequestBean {
    /**
     * Values go out exactly as the caller sets them, and nothing here rejects zero or negative
     * numbers.
     */
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    public FundraisingFundListRequestBean() {
        super();
    }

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
