/*
 * Holds a parsed paged list: a text count and a list of company records whose thirteen text fields
 * Gson fills from the JSON keys named in SerializedName. Every getter returns a non-null value.
 * The list getter creates and keeps an empty list, most field getters map null to an empty string,
 * and the product getter returns a placeholder for null or empty text, so views can bind fields
 * directly.
 */
package com.brisatia.qmppro.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowHighTechCompanyResponseBean implements Serializable {
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Maps null to an empty string, so a caller that parses this as a number must handle the empty
     * case; Integer.parseInt("") throws NumberFormatException.
     */
    public String getCount() {
        return mCount == null ? "" : mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    /**
     * Stores a new empty ArrayList the first time the field is null, so later calls return that
     * same list and items the caller adds are kept.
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

    /**
     * Unlike the outer class, these field names carry no m prefix; the JSON keys come only from
     * SerializedName, so renaming a field leaves parsing unchanged.
     */
    public static class ListBean {
        @SerializedName("company")
        private String company;
        @SerializedName("product")
        private String product;
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        @SerializedName("establish_date")
        private String establishDate;
        @SerializedName("hangye1")
        private String hangye1;
        @SerializedName("icon")
        private String icon;
        @SerializedName("detail")
        private String detail;
        @SerializedName("register_detail")
        private String registerDetail;

        @SerializedName("company_faren")
        private String companyFaren;
        @SerializedName("company_ziben")
        private String companyZiben;
        @SerializedName("open_time")
        private String openTime;
        @SerializedName("abbreviation")
        private String abbreviation;

        public String getCompany() {
            return company == null ? "" : company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        /**
         * Uses TextUtils.isEmpty, which is true for null and for a zero-length string, so both
         * give "--"; for example, product = "" returns "--" and product = "AI" returns "AI". The
         * other getters replace only null, so an empty string passes through them unchanged.
         */
        public String getProduct() {
            return TextUtils.isEmpty(product) ? "--" : product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getEstablishDate() {
            return establishDate == null ? "" : establishDate;
        }

        public void setEstablishDate(String establishDate) {
            this.establishDate = establishDate;
        }

        public String getHangye1() {
            return hangye1 == null ? "" : hangye1;
        }

        public void setHangye1(String hangye1) {
            this.hangye1 = hangye1;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getRegisterDetail() {
            return registerDetail == null ? "" : registerDetail;
        }

        public void setRegisterDetail(String registerDetail) {
            this.registerDetail = registerDetail;
        }

        public String getCompanyFaren() {
            return companyFaren == null ? "" : companyFaren;
        }

        public void setCompanyFaren(String companyFaren) {
            this.companyFaren = companyFaren;
        }

        /**
         * Returned as text exactly as sent; no unit handling or number parsing happens here.
         */
        public String getCompanyZiben() {
            return companyZiben == null ? "" : companyZiben;
        }

        public void setCompanyZiben(String companyZiben) {
            this.companyZiben = companyZiben;
        }

        public String getOpenTime() {
            return openTime == null ? "" : openTime;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public String getAbbreviation() {
            return abbreviation == null ? "" : abbreviation;
        }

        public void setAbbreviation(String abbreviation) {
            this.abbreviation = abbreviation;
        }
    }
}
