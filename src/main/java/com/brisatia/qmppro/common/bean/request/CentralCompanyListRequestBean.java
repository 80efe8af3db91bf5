/*
 * Holds keywords, tag and company_type strings plus int page and num for one request.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CentralCompanyListRequestBean extends BaseRequestBean {

    private String keywords;

    @SerializedName ("page")
    private int mPage;

    @SerializedName ("num")
    private int mNum;

    private String tag;

    private String company_type;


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

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getCompany_type() {
        return company_type;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
    }

    /**
     * GetType and setType read and write the tag field, so the value set here is sent under the
     * key tag, not type.
     */
    public String getType() {
        return tag;
    }

    public void setType(String type) {
        tag = type;
    }
}
