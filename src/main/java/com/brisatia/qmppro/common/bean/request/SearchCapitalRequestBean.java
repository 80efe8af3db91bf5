/*
 * Request body for a paged search: the text goes under query_string, and page and num go under
 * their own keys, added to the base bean's fields.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SearchCapitalRequestBean extends BaseRequestBean {

    @SerializedName("query_string")
    private String mQueryString;

    /**
     * An unset page or num is sent as 0, since primitives are never skipped.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getQueryString() {
        return mQueryString;
    }

    public void setQueryString(String queryString) {
        mQueryString = queryString;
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
