/*
 * Maps a JSON response listing penalty records, each with name, number, reason, result,
 * department, status, decision date and two type strings. Gson sets fields by reflection and
 * bypasses the setters, so the null handling lives in the getters. getList lazily creates and
 * keeps an empty list, and each string getter returns an empty string for null. Callers can render
 * any value directly, but through the getters they cannot tell a missing key from an empty one.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowCompanyCreditChinaResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Creates the list once and stores it, so repeated calls share one instance and additions made
     * through it persist in the bean.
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

    /**
     * Getter order differs from field order; Gson ignores both and binds only by the annotation
     * keys.
     */
    public static class ListBean {

        @SerializedName("punish_name")
        private String mPunishName;
        @SerializedName("punish_number")
        private String mPunishNumber;
        @SerializedName("reason")
        private String mReason;
        @SerializedName("result")
        private String mResult;
        @SerializedName("department_name")
        private String mDepartmentName;
        @SerializedName("punish_status")
        private String mPunishStatus;
        /**
         * The decision date stays an unparsed String in whatever format the server sends, so
         * sorting or comparing by date needs explicit parsing.
         */
        @SerializedName("decision_date")
        private String mDecisionDate;
        /**
         * type and type_second are separate strings, and nothing here checks that one is
         * consistent with the other.
         */
        @SerializedName("type")
        private String mType;
        @SerializedName("type_second")
        private String mTypeSecond;

        /**
         * Returns an empty string for null, so an absent punish_name and an empty punish_name look
         * the same to callers.
         */
        public String getPunishName() {
            return mPunishName == null ? "" : mPunishName;
        }

        public void setPunishName(String mPunishName) {
            this.mPunishName = mPunishName;
        }

        public String getPunishNumber() {
            return mPunishNumber == null ? "" : mPunishNumber;
        }

        public void setPunishNumber(String mPunishNumber) {
            this.mPunishNumber = mPunishNumber;
        }

        public String getReason() {
            return mReason == null ? "" : mReason;
        }

        public void setReason(String mReason) {
            this.mReason = mReason;
        }

        public String getPunishStatus() {
            return mPunishStatus == null ? "" : mPunishStatus;
        }

        public void setPunishStatus(String mPunishStatus) {
            this.mPunishStatus = mPunishStatus;
        }

        public String getDecisionDate() {
            return mDecisionDate == null ? "" : mDecisionDate;
        }

        public void setDecisionDate(String mDecisionDate) {
            this.mDecisionDate = mDecisionDate;
        }

        public String getType() {
            return mType == null ? "" : mType;
        }

        public void setType(String mType) {
            this.mType = mType;
        }

        public String getTypeSecond() {
            return mTypeSecond == null ? "" : mTypeSecond;
        }

        public void setTypeSecond(String mTypeSecond) {
            this.mTypeSecond = mTypeSecond;
        }

        public String getResult() {
            return mResult == null ? "" : mResult;
        }

        public void setResult(String mResult) {
            this.mResult = mResult;
        }

        public String getDepartmentName() {
            return mDepartmentName == null ? "" : mDepartmentName;
        }

        public void setDepartmentName(String mDepartmentName) {
            this.mDepartmentName = mDepartmentName;
        }
    }
}
