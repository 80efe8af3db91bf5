/*
 * Request body with quarter, type and ipo_code strings, the same shape as the cash flow and
 * finance debt picture beans.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetMainIndexPicRequestBean extends BaseRequestBean {
    @SerializedName("quarter")
    private String mQuarter;
    /**
     * Setters store their argument as is, so both empty strings and nulls reach Gson; nulls are
     * omitted by default, while empty strings are written.
     */
    @SerializedName("type")
    private String mType;
    @SerializedName("ipo_code")
    private String mIpoCode;

    public GetMainIndexPicRequestBean() {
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
