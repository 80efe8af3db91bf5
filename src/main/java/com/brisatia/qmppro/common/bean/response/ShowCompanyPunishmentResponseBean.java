/*
 * Maps a JSON response listing penalty entries, each with number, content, legal person name,
 * decision date, department name and type, all as strings. getList creates and stores an empty
 * ArrayList when no list was parsed. Every entry getter returns an empty string for null, so
 * display code can use values directly.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowCompanyPunishmentResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Because the created list is kept in the field, later calls return that same instance and any
     * additions made through it stay in the bean.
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

        @SerializedName("punish_number")
        private String mPunishNumber;
        /**
         * Content is stored as one opaque string with no length limit or parsing applied here.
         */
        @SerializedName("content")
        private String mContent;
        @SerializedName("legal_person_name")
        private String mLegalPersonName;
        @SerializedName("decision_date")
        private String mDecisionDate;
        @SerializedName("department_name")
        private String mDepartmentName;
        @SerializedName("type")
        private String mType;

        /**
         * The null-to-empty default applies only on read; setPunishNumber(null) leaves the field
         * null, and it still reads back as an empty string.
         */
        public String getPunishNumber() {
            return mPunishNumber == null ? "" : mPunishNumber;
        }

        public void setPunishNumber(String mPunishNumber) {
            this.mPunishNumber = mPunishNumber;
        }

        public String getDecisionDate() {
            return mDecisionDate == null ? "" : mDecisionDate;
        }

        public void setDecisionDate(String mDecisionDate) {
            this.mDecisionDate = mDecisionDate;
        }

        public String getLegalPersonName() {
            return mLegalPersonName == null ? "" : mLegalPersonName;
        }

        public void setLegalPersonName(String mLegalPersonName) {
            this.mLegalPersonName = mLegalPersonName;
        }

        public String getDepartmentName() {
            return mDepartmentName == null ? "" : mDepartmentName;
        }

        public void setDepartmentName(String mDepartmentName) {
            this.mDepartmentName = mDepartmentName;
        }

        public String getContent() {
            return mContent == null ? "" : mContent;
        }

        public void setContent(String mContent) {
            this.mContent = mContent;
        }

        public String getType() {
            return mType == null ? "" : mType;
        }

        public void setType(String mType) {
            this.mType = mType;
        }
    }
}
