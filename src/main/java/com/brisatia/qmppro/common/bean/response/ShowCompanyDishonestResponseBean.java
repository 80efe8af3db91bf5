/*
 * Maps a JSON response whose list entries carry iname, case code, court and area names, two dates,
 * duty, performance and disrupttypename, all as strings. Null never escapes a getter. getList
 * stores and returns an empty ArrayList when no list was parsed, and each string getter
 * substitutes an empty string for null. Because Gson writes fields directly, these defaults apply
 * at read time only and the stored fields may still be null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowCompanyDishonestResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Example: a response with "list": null or no list key gives mList null, and this call
     * replaces it with an empty list that later calls reuse.
     */
    public List<ListBean> getList() {
        if(mList == null){
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {

        /**
         * Bound to the JSON key iname as written; the getter returns an empty string when the key
         * is missing.
         */
        @SerializedName("iname")
        private String mIname;
        @SerializedName("case_code")
        private String mCaseCode;
        @SerializedName("court_name")
        private String mCourtName;
        @SerializedName("area_name")
        private String mAreaName;
        /**
         * reg_date and publish_date are independent strings, and no ordering between them is
         * checked or enforced.
         */
        @SerializedName("reg_date")
        private String mRegDate;
        @SerializedName("duty")
        private String mDuty;
        /**
         * Kept as free text, so any status check on it must compare strings exactly as the server
         * sends them.
         */
        @SerializedName("performance")
        private String mPerformance;
        @SerializedName("disrupttypename")
        private String mDisrupttypename;
        @SerializedName("publish_date")
        private String mPublishDate;

        public String getIname() {
            return mIname == null ? "" : mIname;
        }

        public void setIname(String mIname) {
            this.mIname = mIname;
        }

        public String getCaseCode() {
            return mCaseCode == null ? "" : mCaseCode;
        }

        public void setCaseCode(String mCaseCode) {
            this.mCaseCode = mCaseCode;
        }

        public String getCourtName() {
            return mCourtName == null ? "" : mCourtName;
        }

        public void setCourtName(String mCourtName) {
            this.mCourtName = mCourtName;
        }

        public String getAreaName() {
            return mAreaName == null ? "" : mAreaName;
        }

        public void setAreaName(String mAreaName) {
            this.mAreaName = mAreaName;
        }

        public String getRegDate() {
            return mRegDate == null ? "" : mRegDate;
        }

        public void setRegDate(String mRegDate) {
            this.mRegDate = mRegDate;
        }

        public String getDuty() {
            return mDuty == null ? "" : mDuty;
        }

        public void setDuty(String mDuty) {
            this.mDuty = mDuty;
        }

        public String getPerformance() {
            return mPerformance == null ? "" : mPerformance;
        }

        public void setPerformance(String mPerformance) {
            this.mPerformance = mPerformance;
        }

        public String getDisrupttypename() {
            return mDisrupttypename == null ? "" : mDisrupttypename;
        }

        public void setDisrupttypename(String mDisrupttypename) {
            this.mDisrupttypename = mDisrupttypename;
        }

        public String getPublishDate() {
            return mPublishDate == null ? "" : mPublishDate;
        }

        public void setPublishDate(String mPublishDate) {
            this.mPublishDate = mPublishDate;
        }
    }
}
