/*
 * Holds a tag id, an order string and paging values for one request, each bound to a JSON key by
 * @SerializedName.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AlbumDetailRequestBean extends BaseRequestBean {

    @SerializedName ("tag_id")
    private String mTagId;

    @SerializedName ("order")
    private String mOrder;

    /**
     * Page is an int but num is a String, so an unset page is sent as 0 while an unset num stays
     * null.
     */
    @SerializedName ("page")
    private int mPage;

    @SerializedName ("num")
    private String mNum;

    public String getTagId() {
        return mTagId;
    }

    public void setTagId(String tagId) {
        mTagId = tagId;
    }

    public String getOrder() {
        return mOrder;
    }

    public void setOrder(String order) {
        mOrder = order;
    }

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
}
