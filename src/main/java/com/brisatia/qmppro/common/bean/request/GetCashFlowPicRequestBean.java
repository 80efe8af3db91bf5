/*
 * Names a company by ipo_code, along with a quarter and a type, all strings sent unchanged through
 * Gson.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetCashFlowPicRequestBean extends BaseRequestBean {
    @SerializedName("ipo_code")
    private String mIpoCode;
    @SerializedName("quarter")
    private String mQuarter;
    /**
     * type is the one field beyond GetCashFlowRequestBean's two, and it is free text with no set
     * of allowed values checked here.
     */
    @SerializedName("type")
    private String mType;

    public GetCashFlowPicRequestBean() {
        super();
    }

    public String getQuarter() {
        return mQuarter;
    }

    public void setQuarter(String quarter) {
        mQuarter = quarter;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getIpoCode() {
        return mIpoCode;
    }

    public void setIpoCode(String ipoCode) {
        mIpoCode = ipoCode;
    }
}
