/*
 * Request body of two strings, quarter and ipo_code, handed to Gson as set; the getters return
 * null when a field was never set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetCashFlowRequestBean extends BaseRequestBean {

    /**
     * quarter is a plain string, so how a quarter is written is left entirely to the caller.
     */
    @SerializedName("quarter")
    private String mQuarter;
    @SerializedName("ipo_code")
    private String mIpoCode;

    public GetCashFlowRequestBean() {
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
