/*
 * Paged list request with type and anonymous_flag strings, and page and num to select the slice.
 * All four map to fixed JSON keys.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class NotesListRequestBean extends BaseRequestBean {

    @SerializedName("type")
    private String mType;

    /**
     * Unlike the int anonymous field on the note and post requests, this flag is a String.
     * Whatever text the caller sets is sent as is.
     */
    @SerializedName("anonymous_flag")
    private String mAnonymousFlag;

    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getAnonymousFlag() {
        return mAnonymousFlag;
    }

    public void setAnonymousFlag(String anonymousFlag) {
        mAnonymousFlag = anonymousFlag;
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
