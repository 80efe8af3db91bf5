/*
 * Paged, keyword-searched list request with the same keys as GetContactRequestBean: page, page_num
 * and keywords, all strings.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetEntrustListRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private String mPage;
    @SerializedName("page_num")
    private String mPageNum;
    /**
     * mKeyword is sent under the plural key keywords, and all three getters return the stored
     * value, null included.
     */
    @SerializedName("keywords")
    private String mKeyword;

    public GetEntrustListRequestBean() {
        super();
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public String getPage() {
        return mPage;
    }

    public void setPage(String page) {
        mPage = page;
    }

    public String getPageNum() {
        return mPageNum;
    }

    public void setPageNum(String pageNum) {
        mPageNum = pageNum;
    }
}
