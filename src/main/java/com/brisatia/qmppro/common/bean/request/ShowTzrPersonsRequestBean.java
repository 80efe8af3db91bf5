/*
 * Carries four string filters (lingyu, role, city and keywords) plus page and num on top of
 * BaseRequestBean; Gson maps each field to the key in its annotation.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ShowTzrPersonsRequestBean extends BaseRequestBean {
    @SerializedName("lingyu")
    private String mLingyu;

    public String getLingyu() {
        return mLingyu;
    }

    public void setLingyu(String lingyu) {
        this.mLingyu = lingyu;
    }

    @SerializedName("role")
    private String mRole;

    public String getRole() {
        return mRole;
    }

    public void setRole(String role) {
        this.mRole = role;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        this.mCity = city;
    }

    /**
     * city and keywords sit after their accessors; declaration order doesn't change the keys, and
     * unset strings stay null.
     */
    @SerializedName("city")
    private String mCity;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        this.mKeywords = keywords;
    }

    @SerializedName("keywords")
    private String mKeywords;

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    /**
     * page and num are ints, so when unset they are 0 rather than absent.
     */
    @SerializedName("page")
    private int mPage;

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        this.mNum = num;
    }

    @SerializedName("num")
    private int mNum;

}
