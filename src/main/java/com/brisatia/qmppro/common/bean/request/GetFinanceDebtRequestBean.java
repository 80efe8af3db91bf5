/*
 * Two-string request body, quarter and ipo_code, matching GetCashFlowRequestBean and
 * GetMainIndexRequestBean key for key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetFinanceDebtRequestBean extends BaseRequestBean {

    @SerializedName("quarter")
    private String mQuarter;
    /**
     * The getters return the raw fields, so null comes back as null, unlike the empty-string
     * getters in some sibling beans.
     */
    @SerializedName("ipo_code")
    private String mIpoCode;

    public GetFinanceDebtRequestBean() {
        super();
    }

    public String getIpoCode() {
        return mIpoCode;
    }

    public void setIpoCode(String ipoCode) {
        mIpoCode = ipoCode;
    }

    public String getQuarter() {
        return mQuarter;
    }

    public void setQuarter(String quarter) {
        mQuarter = quarter;
    }
}
