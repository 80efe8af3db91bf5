/*
 * Holds tag, page and num for a paged request, using the same keys and types as
 * HotProductRequestBean.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class InFinancingProductRequestBean extends BaseRequestBean {
    @SerializedName("tag")
    private String mTag;

    /**
     * An unset page or num is serialized as 0; tag stays null until set.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getTag() {
        return mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int mNum) {
        this.mNum = mNum;
    }
}
