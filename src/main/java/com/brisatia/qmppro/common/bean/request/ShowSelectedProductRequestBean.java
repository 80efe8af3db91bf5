/*
 * Carries a tag plus page and num paging values on top of BaseRequestBean; Gson writes each field
 * under the key in its SerializedName annotation.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowSelectedProductRequestBean extends BaseRequestBean {
    @SerializedName("tag")
    private String mTag;
    @SerializedName("page")
    private int mPage;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    /**
     * num is declared after the page accessors, but its key is still "num"; if never set it goes
     * out as 0.
     */
    @SerializedName("num")
    private int mNum;

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        this.mNum = num;
    }

}
