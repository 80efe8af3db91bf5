/*
 * Request body carrying one report id string, sent under report_id; when it is null, Gson's
 * default settings omit it.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CompanyAnnualreportRequestBean extends BaseRequestBean {

    @SerializedName("report_id")
    private String mReportId;

    public String getReportId() {
        return mReportId;
    }

    public void setReportId(String reportId) {
        mReportId = reportId;
    }
}
