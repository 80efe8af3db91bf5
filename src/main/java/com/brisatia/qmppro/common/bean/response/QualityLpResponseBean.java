/*
 * Holds one page of featured LPs as Gson parses them from the reply's "list" array. Each ListBean
 * is a flat record of text fields bound by the keys in @SerializedName. Gson fills the fields
 * directly, so the setters only serve code that builds or edits items, and any key absent from an
 * item leaves its field null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Institutional/qualityLP: one page of the featured LPs.
public class QualityLpResponseBean implements Serializable {

    /**
     * Null when the reply has no "list" key; an empty array gives an empty list instead.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        @SerializedName("abbreviation")
        private String mAbbreviation;
        @SerializedName("company")
        private String mCompany;
        /**
         * The investor and the agency each have their own detail value; the bean only stores them,
         * unchecked.
         */
        @SerializedName("investor_detail")
        private String mInvestorDetail;
        @SerializedName("province")
        private String mProvince;
        /**
         * Text as sent by the server; no date parsing happens here.
         */
        @SerializedName("opentime")
        private String mOpentime;
        @SerializedName("type")
        private String mType;
        /**
         * Kept as text, not a number, so sorting or summing scales needs the caller to parse it
         * first and handle null or empty values.
         */
        @SerializedName("fund_scale")
        private String mFundScale;
        @SerializedName("agency_name")
        private String mAgencyName;
        @SerializedName("agency_detail")
        private String mAgencyDetail;

        public String getAbbreviation() {
            return mAbbreviation;
        }

        public void setAbbreviation(String abbreviation) {
            mAbbreviation = abbreviation;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getInvestorDetail() {
            return mInvestorDetail;
        }

        public void setInvestorDetail(String investorDetail) {
            mInvestorDetail = investorDetail;
        }

        public String getProvince() {
            return mProvince;
        }

        public void setProvince(String province) {
            mProvince = province;
        }

        public String getOpentime() {
            return mOpentime;
        }

        public void setOpentime(String opentime) {
            mOpentime = opentime;
        }

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getFundScale() {
            return mFundScale;
        }

        public void setFundScale(String fundScale) {
            mFundScale = fundScale;
        }

        public String getAgencyName() {
            return mAgencyName;
        }

        public void setAgencyName(String agencyName) {
            mAgencyName = agencyName;
        }

        public String getAgencyDetail() {
            return mAgencyDetail;
        }

        public void setAgencyDetail(String agencyDetail) {
            mAgencyDetail = agencyDetail;
        }
    }
}
