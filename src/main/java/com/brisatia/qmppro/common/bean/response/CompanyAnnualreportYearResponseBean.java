/*
 * Carries pairs of report id and year that Gson reads from the "list" array. Both values stay
 * text, and a missing key leaves the list null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyAnnualreportYearResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("report_id")
        private String mReportId;
        /**
         * The year is a String, so sorting on it uses text order. That matches numeric order only
         * while every year has the same digit count, for example "2019" before "2020".
         */
        @SerializedName("report_year")
        private String mReportYear;

        public String getReportId() {
            return mReportId;
        }

        public void setReportId(String reportId) {
            mReportId = reportId;
        }

        public String getReportYear() {
            return mReportYear;
        }

        public void setReportYear(String reportYear) {
            mReportYear = reportYear;
        }
    }
}
