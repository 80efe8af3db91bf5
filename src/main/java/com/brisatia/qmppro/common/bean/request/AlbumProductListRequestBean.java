/*
 * Holds a tag and paging values for one request, mapped to JSON keys through @SerializedName.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AlbumProductListRequestBean extends BaseRequestBean {

    @SerializedName ("tag")
    private String mTag;

    /**
     * Page is an int that goes out as 0 when unset, while num is a String left null.
     */
    @SerializedName ("page")
    private int mPage;

    @SerializedName ("num")
    private String mNum;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }



}
