/*
 * Holds paging for a feedback list. Unlike the other paged beans here, it sends the page size
 * under the JSON key page_num, not num.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MyFeedBackListRequestBean extends BaseRequestBean {

    /**
     * page : 0
     * page_num : 10
     */

    @SerializedName("page")
    private int mPage;
    /**
     * Both ints default to 0 and are always written, even when unset.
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
