/*
 * Carries lunci, region and sort strings and page and num ints on top of BaseRequestBean, each
 * under the Gson key in its annotation.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SubscriptionProductListRequestBean extends BaseRequestBean {
    @SerializedName("lunci")
    private String mLunci;

    /**
     * Each string getter here maps null to "", but the setters store the value unchanged, so the
     * field Gson reads can still be null.
     */
    public String getLunci() {
        return mLunci == null ? "" : mLunci;
    }

    public void setLunci(String lunci) {
        this.mLunci = lunci;
    }

    @SerializedName("region")
    private String mRegion;

    public String getRegion() {
        return mRegion == null ? "" : mRegion;
    }

    public void setRegion(String region) {
        this.mRegion = region;
    }

    @SerializedName("sort")
    private String mSort;

    public String getSort() {
        return mSort == null ? "" : mSort;
    }

    public void setSort(String sort) {
        this.mSort = sort;
    }

    /**
     * An unset page or num defaults to 0.
     */
    @SerializedName("page")
    private int mPage;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    @SerializedName("num")
    private int mNum;

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        this.mNum = num;
    }

}
