/*
 * Splits one detail response into two nested objects: detailInfo, read into DetailInfoBean, and
 * personInfo, read into PersonInfoBean. Each part is parsed independently, so a response missing
 * one key leaves that getter returning null while the other part is still filled. Every leaf value
 * is a String bound by @SerializedName, and both nested classes implement Serializable like the
 * outer bean.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecruitDetailResponseBean implements Serializable {
    /**
     * Null when the response has no detailInfo object, so reading fields such as getPositionName
     * needs a null check first.
     */
    @SerializedName("detailInfo")
    private DetailInfoBean mDetailInfo;
    /**
     * Null when personInfo is absent, whatever the state of detailInfo.
     */
    @SerializedName("personInfo")
    private PersonInfoBean mPersonInfo;

    public DetailInfoBean getDetailInfo() {
        return mDetailInfo;
    }

    public void setDetailInfo(DetailInfoBean mDetailInfo) {
        this.mDetailInfo = mDetailInfo;
    }

    public PersonInfoBean getPersonInfo() {
        return mPersonInfo;
    }

    public void setPersonInfo(PersonInfoBean mPersonInfo) {
        this.mPersonInfo = mPersonInfo;
    }

    /**
     * A person record; its mId is a separate field from DetailInfoBean's mId even though both read
     * the key "id", because each class binds keys only within its own JSON object.
     */
    public static class PersonInfoBean implements Serializable {
        @SerializedName("id")
        private String mId;
        @SerializedName("name")
        private String mName;
        @SerializedName("usercode")
        private String mUsercode;
        @SerializedName("headimgurl")
        private String mHeadimgurl;
        /**
         * claim_type is text, so any check on it is a String comparison, and a missing key leaves
         * null.
         */
        @SerializedName("claim_type")
        private String mClaimType;
        @SerializedName("position")
        private String mPosition;

        public String getId() {
            return mId;
        }

        public void setId(String mId) {
            this.mId = mId;
        }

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

        public String getHeadimgurl() {
            return mHeadimgurl;
        }

        public void setHeadimgurl(String mHeadimgurl) {
            this.mHeadimgurl = mHeadimgurl;
        }

        public String getClaimType() {
            return mClaimType;
        }

        public void setClaimType(String mClaimType) {
            this.mClaimType = mClaimType;
        }

        public String getPosition() {
            return mPosition;
        }

        public void setPosition(String mPosition) {
            this.mPosition = mPosition;
        }
    }

    /**
     * The record for the listing itself; all ten fields are Strings with no null handling, so each
     * getter returns null when its key is missing.
     */
    public static class DetailInfoBean implements Serializable {
        @SerializedName("id")
        private String mId;
        @SerializedName("position_name")
        private String mPositionName;
        /**
         * city here is a single String, unlike the per-province city lists in
         * RecruitCityResponseBean.
         */
        @SerializedName("city")
        private String mCity;
        @SerializedName("icon")
        private String mIcon;
        /**
         * Stored as given rather than as a number; a JSON number such as 3 reaches this String
         * field as the text "3".
         */
        @SerializedName("working_year")
        private String mWorkingYear;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("agency_desc")
        private String mAgencyDesc;
        @SerializedName("position_desc")
        private String mPositionDesc;
        @SerializedName("agency_name")
        private String mAgencyName;
        /**
         * time is kept as raw text; this class does no parsing or formatting of it.
         */
        @SerializedName("time")
        private String mTime;

        public String getId() {
            return mId;
        }

        public void setId(String mId) {
            this.mId = mId;
        }

        public String getPositionName() {
            return mPositionName;
        }

        public void setPositionName(String mPositionName) {
            this.mPositionName = mPositionName;
        }

        public String getCity() {
            return mCity;
        }

        public void setCity(String mCity) {
            this.mCity = mCity;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getWorkingYear() {
            return mWorkingYear;
        }

        public void setWorkingYear(String mWorkingYear) {
            this.mWorkingYear = mWorkingYear;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }

        public String getAgencyDesc() {
            return mAgencyDesc;
        }

        public void setAgencyDesc(String mAgencyDesc) {
            this.mAgencyDesc = mAgencyDesc;
        }

        public String getPositionDesc() {
            return mPositionDesc;
        }

        public void setPositionDesc(String mPositionDesc) {
            this.mPositionDesc = mPositionDesc;
        }

        public String getAgencyName() {
            return mAgencyName;
        }

        public void setAgencyName(String mAgencyName) {
            this.mAgencyName = mAgencyName;
        }

        public String getTime() {
            return mTime;
        }

        public void setTime(String mTime) {
            this.mTime = mTime;
        }
    }
}
