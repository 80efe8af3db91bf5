/*
 * Holds a parsed response of four separate people lists, each bound by Gson to its own JSON key
 * and each built from the same TeamListBean record type with eight text fields. All getters return
 * stored values unchanged, so an absent list key gives a null list and an absent field gives null
 * text. Because the element type is shared, code that handles an element of one list handles
 * elements of all four.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowProductContactsResponseBean implements Serializable {
    /**
     * None of these four lists gets an empty default; each may be null independently of the
     * others, so check every list before iterating.
     */
    @SerializedName("team_list")
    private List<TeamListBean> mTeamList;
    /**
     * Filled from the possible_prolist key, with the same TeamListBean element type as the other
     * three lists.
     */
    @SerializedName("possible_prolist")
    private List<TeamListBean> mPossibleProList;
    @SerializedName("fa_list")
    private List<TeamListBean> mFaList;
    @SerializedName("investor_list")
    private List<TeamListBean> mInvestorList;

    public List<TeamListBean> getTeamList() {
        return mTeamList;
    }

    public List<TeamListBean> getPossibleProList() {
        return mPossibleProList;
    }

    public void setPossibleProList(List<TeamListBean> mPossibleProList) {
        this.mPossibleProList = mPossibleProList;
    }

    public void setTeamList(List<TeamListBean> mTeamList) {
        this.mTeamList = mTeamList;
    }

    public List<TeamListBean> getFaList() {
        return mFaList;
    }

    public void setFaList(List<TeamListBean> mFaList) {
        this.mFaList = mFaList;
    }

    public List<TeamListBean> getInvestorList() {
        return mInvestorList;
    }

    public void setInvestorList(List<TeamListBean> mInvestorList) {
        this.mInvestorList = mInvestorList;
    }

    /**
     * Shared element type for all four lists; a key missing from an element leaves that field
     * null.
     */
    public static class TeamListBean {
        @SerializedName("name")
        private String mName;
        /**
         * usercode and person_id are distinct keys, so an entry may carry one without the other.
         */
        @SerializedName("usercode")
        private String mUsercode;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("work_detail")
        private String mWorkDetail;
        @SerializedName("work_icon")
        private String mWorkIcon;
        @SerializedName("zhiwu")
        private String mZhiwu;

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public String getUsercode() {
            return mUsercode;
        }

        public void setUsercode(String mUsercode) {
            this.mUsercode = mUsercode;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String mPersonId) {
            this.mPersonId = mPersonId;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String mCompany) {
            this.mCompany = mCompany;
        }

        public String getWorkDetail() {
            return mWorkDetail;
        }

        public void setWorkDetail(String mWorkDetail) {
            this.mWorkDetail = mWorkDetail;
        }

        public String getWorkIcon() {
            return mWorkIcon;
        }

        public void setWorkIcon(String mWorkIcon) {
            this.mWorkIcon = mWorkIcon;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String mZhiwu) {
            this.mZhiwu = mZhiwu;
        }
    }
}
