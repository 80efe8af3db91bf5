/*
 * Holds the filter and paging values for an agency list request, all as strings. Gson's
 * @SerializedName binds each field to the JSON key written above it. Callers fill it through the
 * six-argument constructor or through the setters. The getters hand back what was stored, except
 * for country.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyInfoListRequestBean extends BaseRequestBean {

    @SerializedName("jg_type")
    private String mJgType;

    @SerializedName("area")
    private String mArea;

    @SerializedName("country")
    private String country;

    @SerializedName("tz_jieduan")
    private String mTzJieduan;

    @SerializedName("money_type")
    private String mMoneyType;

    @SerializedName("opentime")
    private String mOpentime;

    @SerializedName("industry")
    private String mIndustry;

    @SerializedName("page")
    private String mPage;

    @SerializedName("num")
    private String mNum;

    /**
     * Leaves every field null, so callers can set only the filters they need.
     */
    public AgencyInfoListRequestBean () {

    }

    /**
     * Fills the six filters only. Country, page and num stay null until their setters run, and
     * Gson with its default settings leaves null fields out of the JSON.
     */
    public AgencyInfoListRequestBean (String jgType, String area, String tzJieduan, String moneyType, String opentime, String industry) {
        this.mJgType = jgType;
        this.mArea = area;
        this.mTzJieduan = tzJieduan;
        this.mMoneyType = moneyType;
        this.mOpentime = opentime;
        this.mIndustry = industry;
    }

    public String getJgType() {
        return mJgType;
    }

    public void setJgType(String jgType) {
        mJgType = jgType;
    }

    public String getArea() {
        return mArea;
    }

    public void setArea(String area) {
        mArea = area;
    }

    public String getTzJieduan() {
        return mTzJieduan;
    }

    public void setTzJieduan(String tzJieduan) {
        mTzJieduan = tzJieduan;
    }

    public String getMoneyType() {
        return mMoneyType;
    }

    public void setMoneyType(String moneyType) {
        mMoneyType = moneyType;
    }

    public String getOpentime() {
        return mOpentime;
    }

    public void setOpentime(String opentime) {
        mOpentime = opentime;
    }

    public String getIndustry() {
        return mIndustry;
    }

    public void setIndustry(String industry) {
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

    /**
     * Turns a null country into an empty string, so a caller that never called setCountry reads ""
     * here while the field itself stays null.
     */
    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
