/*
 * Paged, keyword-filtered request whose page, size and keyword are all strings, passed through
 * unchanged.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FriendListRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private String mPage;
    /**
     * mPageNum is sent under the key num, not page_num as in GetContactRequestBean, so the name on
     * the wire comes only from this annotation.
     */
    @SerializedName("num")
    private String mPageNum;
    @SerializedName("keyword")
    private String mKeyword;

    public FriendListRequestBean() {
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
