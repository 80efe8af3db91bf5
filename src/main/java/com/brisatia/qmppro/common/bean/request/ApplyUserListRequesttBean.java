/*
 * Request body holding only paging: page, and a page size sent as page_num rather than num.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ApplyUserListRequesttBean extends BaseRequestBean {

    @SerializedName("page")
    private int mPage;

    /**
     * When never set, both fields go out as 0.
     */
    @SerializedName("page_num")
    private int mPageNum;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getPageNum() {
        return mPageNum;
    }

    public void setPageNum(int pageNum) {
        mPageNum = pageNum;
    }
}
