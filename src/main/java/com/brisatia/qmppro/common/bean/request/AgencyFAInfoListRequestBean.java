/*
 * Request body of the filter strings area, tz_jieduan, opentime and industry plus the paging
 * values page and num, all written by Gson under those keys. Callers can use the four-argument
 * constructor to set the filters at once and then the page and num setters. They can also start
 * empty and set everything through the setters.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyFAInfoListRequestBean extends BaseRequestBean {
    /**
     * area :
     * tz_jieduan :
     * opentime :
     * industry :
     * page :
     * num :
     */

    @SerializedName("area")
    private String mArea;
    @SerializedName("tz_jieduan")
    private String mTzJieduan;
    @SerializedName("opentime")
    private String mOpentime;
    @SerializedName("industry")
    private String mIndustry;
    /**
     * page and num are Strings here, so they stay null rather than 0 until set.
     */
    @SerializedName("page")
    private String mPage;
    @SerializedName("num")
    private String mNum;

    /**
     * Kept explicitly because declaring the four-argument constructor removes Java's implicit
     * no-argument one.
     */
    public AgencyFAInfoListRequestBean() {
    }

    public AgencyFAInfoListRequestBean(String area, String tzJieduan, String opentime, String industry) {
        mArea = area;
        mTzJieduan = tzJieduan;
        mOpentime = opentime;
        mIndustry = industry;
    }

    public String getPage() {
        return mPage;
    }

    public void setPage(String page) {
        mPage = page;
    }

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }

    public String getOpentime() {
        return mOpentime;
    }

    public void setOpentime(String opentime) {
        mOpentime = opentime;
    }

    public String getTzJieduan() {
        return mTzJieduan;
    }

    public void setTzJieduan(String tzJieduan) {
        mTzJieduan = tzJieduan;
    }

    public String getIndustry() {
        return mIndustry;
    }

    public void setIndustry(String industry) {
        mIndustry = industry;
    }

    public String getArea() {
        return mArea;
    }

    public void setArea(String area) {
        mArea = area;
    }
}
