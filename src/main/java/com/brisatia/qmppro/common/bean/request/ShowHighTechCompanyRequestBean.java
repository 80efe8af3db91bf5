/*
 * Holds paging, time_interval, industry, search text and area for a list request. The interval and
 * industry getters return "" for null, and keywords and area start as "", so they stay non-null
 * unless a caller sets null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowHighTechCompanyRequestBean extends BaseRequestBean {
    @SerializedName("page")
    private int mPage;
    @SerializedName("num")
    private int mNum;
    @SerializedName("time_interval")
    private String mTimeInterval;
    @SerializedName("industry")
    private String mIndustry;
    private String keywords = "";// 搜索Value
    private String area = "";//省份或市

    public String getTimeInterval() {
        return mTimeInterval == null ? "" : mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    public String getIndustry() {
        return mIndustry == null ? "" : mIndustry;
    }

    public void setIndustry(String industry) {
        mIndustry = industry;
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

    public String getSearchValue() {
        return keywords;
    }

    public void setSearchValue(String value) {
        this.keywords = value;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
