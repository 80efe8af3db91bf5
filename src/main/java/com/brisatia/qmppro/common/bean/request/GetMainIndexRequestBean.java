/*
 * Holds an ipo_code and a quarter string for Gson to serialize, and nothing is checked here.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetMainIndexRequestBean extends BaseRequestBean {

    /**
     * The keys are snake_case while the fields carry an m prefix, so the annotations alone set the
     * JSON names.
     */
    @SerializedName("ipo_code")
    private String mIpoCode;
    @SerializedName("quarter")
    private String mQuarter;

    public GetMainIndexRequestBean() {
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
