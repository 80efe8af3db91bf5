/*
 * Holds three statistics from a Gson-parsed response, each kept as the raw String the server sent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @className: KcbCountInfoResponseBean
 * @packageName: com.brisatia.qmppro.common.bean.response
 * @description: 科创部数据统计信息.
 */
public class KcbCountInfoResponseBean implements Serializable {

    /**
     * None of these getters applies a default, so a missing or null key gives null, and any
     * parsing or display must check for that first. A JSON number is read into the String as its
     * text, so 1200 becomes "1200".
     */
    @SerializedName("company_total_count")
    private String mCompanyTotalCount;
    @SerializedName("financing_total_count")
    private String mFinancingTotalCount;
    @SerializedName("valuation_total_count")
    private String mValuationTotalCount;

    public String getCompanyTotalCount() {
        return mCompanyTotalCount;
    }

    public void setCompanyTotalCount(String companyTotalCount) {
        this.mCompanyTotalCount = companyTotalCount;
    }

    public String getFinancingTotalCount() {
        return mFinancingTotalCount;
    }

    public void setFinancingTotalCount(String financingTotalCount) {
        this.mFinancingTotalCount = financingTotalCount;
    }

    public String getValuationTotalCount() {
        return mValuationTotalCount;
    }

    public void setValuationTotalCount(String valuationTotalCount) {
        this.mValuationTotalCount = valuationTotalCount;
    }

}
