/*
 * Carries the paging and filter values for a product activity request, each field bound by
 * @SerializedName to a JSON key such as time_interval or list_type.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ProductActivityRequestBean extends BaseRequestBean {
    @SerializedName("time_interval")
    private String mTimeInterval;
    @SerializedName("num")
    private int mNum;
    @SerializedName("loading_type")
    private String mLoadingType;

    @SerializedName("list_type")
    private String listType;

    /**
     * Returns "" in place of null, but the setter stores null as given, so the field itself can
     * still be null.
     */
    public String getLoadingType() {
        return mLoadingType == null ? "" : mLoadingType;
    }

    public void setLoadingType(String loadingType) {
        mLoadingType = loadingType;
    }

    public String getTimeInterval() {
        return mTimeInterval == null ? "" : mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    /**
     * Reads 0 until setNum is called.
     */
    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        this.mNum = num;
    }

    public String getListType() {
        return listType == null ? "" : listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }
}
