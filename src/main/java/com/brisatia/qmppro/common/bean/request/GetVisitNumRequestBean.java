/*
 * Carries the visit, report_id and usercode strings, each written under its @SerializedName key,
 * with getters that return null until set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetVisitNumRequestBean extends BaseRequestBean {
    @SerializedName("visit")
    private String mVisit;
    @SerializedName("report_id")
    private String mReportId;
    /**
     * The JSON key comes from the annotation, not the field name, so renaming mUsercode leaves the
     * key "usercode" unchanged.
     */
    @SerializedName("usercode")
    private String mUsercode;

    public String getVisit() {
        return mVisit;
    }

    public void setVisit(String mVisit) {
        this.mVisit = mVisit;
    }

    public String getReportId() {
        return mReportId;
    }

    public void setReportId(String mReportId) {
        this.mReportId = mReportId;
    }

    public String getUsercode() {
        return mUsercode;
    }

    public void setUsercode(String mUsercode) {
        this.mUsercode = mUsercode;
    }
}
