/*
 * Holds sort, hangye, num, page and unicorn, all strings, on top of BaseRequestBean, with plain
 * getters and setters.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UnicornListRequestBean extends BaseRequestBean{
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * sort and unicorn have no SerializedName, so under Gson's default naming their keys are the
     * field names themselves.
     */
    private String sort;
    @SerializedName("hangye")
    private String mHangye;
    /**
     * num and page are Strings here, so they serialize as JSON strings and stay null rather than 0
     * when unset.
     */
    @SerializedName("num")
    private String mNum;
    @SerializedName("page")
    private String mPage;

    private String unicorn;

    public String getHangye() {
        return mHangye;
    }
    public void setHangye(String hangye) {
        this.mHangye = hangye;
    }

    public String getPage() {
        return mPage;
    }

    public void setPage(String page) {
        this.mPage = page;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        this.mNum = num;
    }

    public String getUnicorn() {
        return unicorn;
    }

    public void setUnicorn(String unicorn) {
        this.unicorn = unicorn;
    }
}
