/*
 * Holds a parsed server response made of a list of records, each with four text fields bound to
 * JSON keys through Gson's SerializedName. The outer getter never returns a null list, and each
 * record getter turns a missing value into an empty string, so callers can read values without
 * null checks.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowConsumptionRestrictionResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Replaces a null list with a new empty ArrayList and keeps it in the field, so repeated calls
     * return the same list and items the caller adds stay in this bean.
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
        @SerializedName("xname")
        private String mXname;
        @SerializedName("case_code")
        private String mCaseCode;
        @SerializedName("qyinfo")
        private String mQyinfo;
        @SerializedName("case_create_time")
        private String mCaseCreateTime;

        public String getXname() {
            return mXname == null ? "" : mXname;
        }

        public void setXname(String mXname) {
            this.mXname = mXname;
        }

        public String getCaseCode() {
            return mCaseCode == null ? "" : mCaseCode;
        }

        public void setCaseCode(String mCaseCode) {
            this.mCaseCode = mCaseCode;
        }

        public String getQyinfo() {
            return mQyinfo == null ? "" : mQyinfo;
        }

        public void setQyinfo(String mQyinfo) {
            this.mQyinfo = mQyinfo;
        }

        public String getCaseCreateTime() {
            return mCaseCreateTime == null ? "" : mCaseCreateTime;
        }

        public void setCaseCreateTime(String mCaseCreateTime) {
            this.mCaseCreateTime = mCaseCreateTime;
        }
    }
}
