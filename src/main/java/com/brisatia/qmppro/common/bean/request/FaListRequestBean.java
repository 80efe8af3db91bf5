/*
 * Combines two string filters, lunci and tag, with int num and page values. The ints always have a
 * value, 0 if unset, while unset strings stay null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FaListRequestBean extends BaseRequestBean {

    @SerializedName("lunci")
    private String mLunci;

    @SerializedName("tag")
    private String mTag;

    @SerializedName("num")
    private int mNum;

    /**
     * Here page and num are ints, but FansListRequestBean sends the same keys as Strings, so the
     * JSON value types differ between the two beans.
     */
    @SerializedName("page")
    private int mPage;

    public String getLunci() {
        return mLunci;
    }

    public void setLunci(String mLunci) {
        this.mLunci = mLunci;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int mNum) {
        this.mNum = mNum;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }
}
