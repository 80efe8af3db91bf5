/*
 * Holds registration data: a company name, nested product and agency objects, a description and an
 * is_register value. Every String getter in the file, nested classes included, turns null into "",
 * so a missing key reads as an empty string. The two nested-object getters do not do this and
 * return null when their object is absent. Only setIsRegister also normalises null on the way in.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterBasicInfoResponseBean implements Serializable {
    @SerializedName("company")
    private String company;
    @SerializedName("relate_product")
    private RelateProductBean relateProduct;
    @SerializedName("relate_agency")
    private RelateAgencyBean relateAgency;
    @SerializedName("register_desc")
    private String registerDesc;
    /**
     * is_register is text rather than a boolean, so a check on it compares strings, and an absent
     * key reads as "".
     */
    @SerializedName("is_register")
    private String isRegister;

    /**
     * For example, a response without "company" leaves the field null and this returns "", while
     * setCompany(null) still stores null.
     */
    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Returns null, not an empty bean, when relate_product is missing, so a chained call such as
     * getRelateProduct().getProduct() needs a null check first.
     */
    public RelateProductBean getRelateProduct() {
        return relateProduct;
    }

    public void setRelateProduct(RelateProductBean relateProduct) {
        this.relateProduct = relateProduct;
    }

    /**
     * Like getRelateProduct, this returns null when relate_agency is absent.
     */
    public RelateAgencyBean getRelateAgency() {
        return relateAgency;
    }

    public void setRelateAgency(RelateAgencyBean relateAgency) {
        this.relateAgency = relateAgency;
    }

    public String getRegisterDesc() {
        return registerDesc == null ? "" : registerDesc;
    }

    public void setRegisterDesc(String registerDesc) {
        this.registerDesc = registerDesc;
    }

    public String getIsRegister() {
        return isRegister == null ? "" : isRegister;
    }

    /**
     * This is the only setter here that also normalises null: setIsRegister(null) stores "", so
     * the field itself holds no null after the call, not just what the getter returns.
     */
    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister == null ? "" : isRegister;
    }

    /**
     * Product block; each of its three getters returns "" instead of null for a missing key.
     */
    public static class RelateProductBean {
        @SerializedName("product")
        private String product;
        @SerializedName("yewu")
        private String yewu;
        @SerializedName("detail")
        private String detail;

        public String getProduct() {
            return product == null ? "" : product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getYewu() {
            return yewu == null ? "" : yewu;
        }

        public void setYewu(String yewu) {
            this.yewu = yewu;
        }

        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    /**
     * Agency block; found_year is kept as text, so a year sent as a JSON number is stored as its
     * digits, and a missing key reads back as "".
     */
    public static class RelateAgencyBean {
        @SerializedName("name")
        private String name;
        @SerializedName("found_year")
        private String foundYear;
        @SerializedName("area")
        private String area;
        @SerializedName("detail")
        private String detail;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFoundYear() {
            return foundYear == null ? "" : foundYear;
        }

        public void setFoundYear(String foundYear) {
            this.foundYear = foundYear;
        }

        public String getArea() {
            return area == null ? "" : area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
