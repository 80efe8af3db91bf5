/*
 * Wraps the report_id String, which goes out under that key exactly as set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 功能：更新报告阅读量
 */
public class SetReadCountRequestBean extends BaseRequestBean {
    /**
     * 报告id
     */
    @SerializedName("report_id")
    private String mReportId;

    public String getReportId() {
        return mReportId;
    }

    public void setReportId(String reportId) {
        mReportId = reportId;
    }
}
