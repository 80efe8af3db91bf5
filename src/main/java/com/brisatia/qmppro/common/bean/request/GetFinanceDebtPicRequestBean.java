/*
 * Request body of quarter, type and ipo_code strings, the same three keys as
 * GetCashFlowPicRequestBean and GetMainIndexPicRequestBean.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetFinanceDebtPicRequestBean extends BaseRequestBean {
    @SerializedName("quarter")
    private String mQuarter;
    /**
     * No field is checked or defaulted, so a null quarter, type or code is dropped from the JSON
     * under Gson defaults.
     */
    @SerializedName("type")
    private String mType;
    @SerializedName("ipo_code")
    private String mIpoCode;

    public GetFinanceDebtPicRequestBean() {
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
