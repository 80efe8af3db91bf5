/*
 * Paged contact search with page, page_num and keywords, all strings sent exactly as the caller
 * set them.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetContactRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private String mPage;
    /**
     * The key here is page_num, while FriendListRequestBean sends its mPageNum as num; mKeyword
     * goes out as keywords.
     */
    @SerializedName("page_num")
    private String mPageNum;
    @SerializedName("keywords")
    private String mKeyword;

    public GetContactRequestBean() {
        super();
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

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }
}
