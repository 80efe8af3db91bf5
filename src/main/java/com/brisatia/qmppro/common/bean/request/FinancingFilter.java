/*
 * Holds six String values for Gson: id, page, page_num, tag, jieduan and region. Because all are
 * Strings, numeric paging values are written quoted, and unset ones stay null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FinancingFilter extends BaseRequestBean {

    @SerializedName("id")
    private String mId;

    @SerializedName("page")
    private String mPage;

    /**
     * The page-size key here is page_num. FaListRequestBean and FansListRequestBean use num
     * instead, although all three send page.
     */
    @SerializedName("page_num")
    private String mPageNum;

    @SerializedName("tag")
    private String mTag;

    @SerializedName("jieduan")
    private String mJieduan;

    @SerializedName("region")
    private String mRegion;

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getPage() {
        return mPage;
    }

    public void setPage(String mPage) {
        this.mPage = mPage;
    }

    public String getPageNum() {
        return mPageNum;
    }

    public void setPageNum(String mPageNum) {
        this.mPageNum = mPageNum;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    public String getJieduan() {
        return mJieduan;
    }

    public void setJieduan(String mJieduan) {
        this.mJieduan = mJieduan;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setRegion(String mRegion) {
        this.mRegion = mRegion;
    }
}
