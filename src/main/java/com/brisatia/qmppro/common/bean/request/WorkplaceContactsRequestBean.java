/*
 * Request body for a paged contact search: four String filters, keywords, zhiwu, company and
 * school, plus int page and num, each under its own JSON key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class WorkplaceContactsRequestBean extends BaseRequestBean {

    @SerializedName("keywords")
    private String mKeywords;

    /**
     * Each filter is set on its own; one never set stays null, while the paging ints are never
     * null.
     */
    @SerializedName("zhiwu")
    private String mZhiwu;

    @SerializedName("company")
    private String mCompany;

    @SerializedName("school")
    private String mSchool;

    /**
     * page and num read as 0 until set, and are written with that value.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    public String getZhiwu() {
        return mZhiwu;
    }

    public void setZhiwu(String zhiwu) {
        mZhiwu = zhiwu;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getSchool() {
        return mSchool;
    }

    public void setSchool(String school) {
        mSchool = school;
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
