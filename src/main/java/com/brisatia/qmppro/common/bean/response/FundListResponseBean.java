/*
 * Holds a page of records decoded by Gson: a count and a list of entries. Its getters shield
 * callers from nulls: getCount returns "" for a missing count, getList creates and keeps an empty
 * list when none was parsed, and every annotated entry getter turns null into "". Two entry fields
 * accept alternate JSON keys, so one entry type can read objects that name the fund or the date
 * differently.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商业数据-基金列表返回实体类
 */
public class FundListResponseBean implements Serializable {

    @SerializedName("count")
    private String count;
    /**
     * Set to a new empty ArrayList on the first getList call if still null, so reading the bean
     * can change it.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Lazily fills a null list, so repeated calls return the same list object, and items added to
     * it stay on this bean until setList replaces it.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Accepts null; the next getList call then swaps in a fresh empty list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        /**
         * Reads from "fund_name" or "full_name"; if both keys are in one object, the one Gson
         * meets later wins. Serializing writes only "fund_name".
         */
        @SerializedName(alternate = "full_name", value = "fund_name")
        private String fundName;
        /**
         * Same rule here: "beian_time" or "register_time" on input, only "beian_time" on output.
         */
        @SerializedName(alternate = "register_time", value = "beian_time")
        private String beianTime;
        @SerializedName("detail_link")
        private String detailLink;
        @SerializedName("manage_link")
        private String manageLink;
        @SerializedName("legal_person")
        private String legalPerson;
        @SerializedName("fund_type")
        private String fundType;
        @SerializedName("fund_num")
        private String fundNum;
        @SerializedName("fund_detail")
        private String fundDetail;
        @SerializedName("manage_detail")
        private String manageDetail;
        @SerializedName("abbreviation")
        private String abbreviation;
        @SerializedName("open_time")
        private String openTime;
        /**
         * No annotation, so under Gson's default naming the keys are the field names themselves,
         * manage_name and tuoguan_name.
         */
        private String manage_name;
        private String tuoguan_name;

        /**
         * An entry parsed without either name key gives "" here, never null.
         */
        public String getFundName() {
            return fundName == null ? "" : fundName;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public String getOpenTime() {
            return openTime == null ? "" : openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getBeianTime() {
            return beianTime == null ? "" : beianTime;
        }

        public void setBeianTime(String beianTime) {
            this.beianTime = beianTime;
        }

        public String getDetailLink() {
            return detailLink == null ? "" : detailLink;
        }

        public void setDetailLink(String detailLink) {
            this.detailLink = detailLink;
        }

        public String getManageLink() {
            return manageLink == null ? "" : manageLink;
        }

        public void setManageLink(String manageLink) {
            this.manageLink = manageLink;
        }

        public String getLegalPerson() {
            return legalPerson == null ? "" : legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public String getFundType() {
            return fundType == null ? "" : fundType;
        }

        public void setFundType(String fundType) {
            this.fundType = fundType;
        }

        public String getFundNum() {
            return fundNum == null ? "" : fundNum;
        }

        public void setFundNum(String fundNum) {
            this.fundNum = fundNum;
        }

        public String getFundDetail() {
            return fundDetail == null ? "" : fundDetail;
        }

        public void setFundDetail(String fundDetail) {
            this.fundDetail = fundDetail;
        }

        public String getManageDetail() {
            return manageDetail == null ? "" : manageDetail;
        }

        public void setManageDetail(String manageDetail) {
            this.manageDetail = manageDetail;
        }

        public String getAbbreviation() {
            return abbreviation == null ? "" : abbreviation;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }

        /**
         * Unlike the annotated getters, this one returns null, not "", when the key was absent.
         */
        public String getManage_name() {
            return manage_name;
        }

        public void setManage_name(String manage_name) {
            this.manage_name = manage_name;
        }

        public String getTuoguan_name() {
            return tuoguan_name;
        }

        public void setTuoguan_name(String tuoguan_name) {
            this.tuoguan_name = tuoguan_name;
        }
    }
}
