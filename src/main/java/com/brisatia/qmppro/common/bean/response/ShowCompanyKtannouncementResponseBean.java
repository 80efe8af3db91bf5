/*
 * Maps a JSON response whose list entries carry case reason, case number, start date and two lists
 * of parties. The defendant and plaintiff lists both use PlaintiffBean, a name string plus an int
 * type. Every list getter, top level or nested, lazily creates and stores an empty ArrayList when
 * its field is null, and every string getter returns an empty string for null. Callers can
 * therefore loop over parties without null checks.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowCompanyKtannouncementResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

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

        @SerializedName("case_reason")
        private String mCaseReason;
        @SerializedName("case_no")
        private String mCaseNo;
        @SerializedName("start_date")
        private String mStartDate;
        /**
         * Defendants reuse the PlaintiffBean type, so both parties have the same shape and
         * changing that class changes both lists.
         */
        @SerializedName("defendant")
        private List<PlaintiffBean> mDefendant;
        @SerializedName("plaintiff")
        private List<PlaintiffBean> mPlaintiff;

        public String getCaseReason() {
            return mCaseReason == null ? "" : mCaseReason;
        }

        public void setCaseReason(String mCaseReason) {
            this.mCaseReason = mCaseReason;
        }

        public String getCaseNo() {
            return mCaseNo == null ? "" : mCaseNo;
        }

        public void setCaseNo(String mCaseNo) {
            this.mCaseNo = mCaseNo;
        }

        public String getStartDate() {
            return mStartDate == null ? "" : mStartDate;
        }

        public void setStartDate(String mStartDate) {
            this.mStartDate = mStartDate;
        }

        /**
         * Stores the created list, so a caller that adds parties through this getter changes the
         * bean itself.
         */
        public List<PlaintiffBean> getPlaintiff() {
            if(mPlaintiff == null){
                mPlaintiff = new ArrayList<>();
            }
            return mPlaintiff;
        }

        public void setPlaintiff(List<PlaintiffBean> mPlaintiff) {
            this.mPlaintiff = mPlaintiff;
        }

        public List<PlaintiffBean> getDefendant() {
            if(mDefendant == null){
                mDefendant = new ArrayList<>();
            }
            return mDefendant;
        }

        public void setDefendant(List<PlaintiffBean> mDefendant) {
            this.mDefendant = mDefendant;
        }

        public static class PlaintiffBean {

            /**
             * Gson invokes this no-argument constructor when it creates each party entry.
             */
            public PlaintiffBean() {
            }

            @SerializedName("name")
            private String mName;
            /**
             * An int, so a missing or null type key leaves the default 0, which cannot be told
             * apart from an explicit 0.
             */
            @SerializedName("type")
            private int mType;

            public String getName() {
                return mName == null ? "" : mName;
            }

            public void setName(String mName) {
                this.mName = mName;
            }

            public int getType() {
                return mType;
            }

            public void setType(int mType) {
                this.mType = mType;
            }
        }
    }
}
