/*
 * Holds one string filter plus page and num for a paged list request.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class RecentlyEntryingRequestBean extends BaseRequestBean {
    /**
     * The Java field is named mTag but is written under the JSON key hangye, so getTag and setTag
     * read and write that key's value.
     */
    @SerializedName("hangye")
    private String mTag;
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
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
