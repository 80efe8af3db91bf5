/*
 * Holds a keyword with page and num for a paged search; the keyword is sent under the JSON key
 * keyword.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述：招聘搜索
 */
public class RecruitSearchRequestBean extends BaseRequestBean {

    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    @SerializedName("keyword")
    private String mKeyword;

    /**
     * Returns null until setKeyword is called, while page and num read 0 when unset.
     */
    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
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
