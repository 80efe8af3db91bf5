/*
 * Request body of three string fields, tag, type and sort, written by Gson under those keys.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AtlasTouZiCountRequestBean extends BaseRequestBean {

    @SerializedName("tag")
    private String mTag;

    @SerializedName("type")
    private String mType;

    /**
     * Sort is a string here, so whatever text the caller sets is sent unchanged; a null sort is
     * skipped under default Gson settings.
     */
    @SerializedName("sort")
    private String mSort;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getSort() {
        return mSort;
    }

    public void setSort(String sort) {
        mSort = sort;
    }
}
