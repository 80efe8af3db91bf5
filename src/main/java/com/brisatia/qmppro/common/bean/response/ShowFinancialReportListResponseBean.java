/*
 * Holds a parsed list of report entries, each with five text fields that Gson takes from JSON and
 * one local boolean flag. The list getter never yields null and every text getter maps null to an
 * empty string, so a view can bind values straight through. The flag is read through isExpand and
 * written through setExpand.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowFinancialReportListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Lazily swaps a null list for an empty ArrayList stored back in the field, so later calls and
     * any items the caller adds share one list.
     */
    public List<ListBean> getList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("report_date")
        private String mReportDate;
        @SerializedName("event")
        private String mEvent;
        @SerializedName("financial_description")
        private String mFinancialDescription;
        @SerializedName("detail")
        private String mDetail;

        /**
         * Carries no SerializedName key and defaults to false for each new entry; it changes when
         * setExpand is called.
         */
        private boolean isExpand;

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getIcon() {
            return mIcon == null ? "" : mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getReportDate() {
            return mReportDate == null ? "" : mReportDate;
        }

        public void setReportDate(String mReportDate) {
            this.mReportDate = mReportDate;
        }

        public String getEvent() {
            return mEvent == null ? "" : mEvent;
        }

        public void setEvent(String mEvent) {
            this.mEvent = mEvent;
        }

        public String getFinancialDescription() {
            return mFinancialDescription == null ? "" : mFinancialDescription;
        }

        public void setFinancialDescription(String mFinancialDescription) {
            this.mFinancialDescription = mFinancialDescription;
        }

        public String getDetail() {
            return mDetail == null ? "" : mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }
    }
}
