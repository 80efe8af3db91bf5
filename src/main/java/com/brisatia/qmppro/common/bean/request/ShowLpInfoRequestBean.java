/*
 * Request body for a paged list filtered by keywords and type, both Strings, with int page and num
 * on top of the base bean.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowLpInfoRequestBean extends BaseRequestBean {

    @SerializedName("keywords")
    private String mKeywords;

    @SerializedName("type")
    private String mType;

    /**
     * Being primitives, page and num are sent even if never set, and then they are 0.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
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
