/*
 * Maps a response with a count and a list of entries onto Gson-bound fields; each entry holds
 * company-side values (icon, hangye1, product, yewu, detail, money, jieduan) and listing values
 * (shangshididian, ipo_type, listing_time, shizhi, ipo_code, ipo_short, register_detail). Only
 * getCompany() and getRegisterDetail() turn null into ""; every other getter, including getList(),
 * returns null for a missing key, so callers need guards on those.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SmarketListResponseBean implements Serializable {

    /**
     * A String here, where ShowTzrPersonsResponseBean uses int for its count, so callers must
     * parse it and a missing key yields null rather than 0.
     */
    @SerializedName("count")
    private String count;
    @SerializedName("list")
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * No lazy creation: a missing "list" key returns null, so iteration needs a null check first.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry; the getters appear in a different order from the fields, which has no effect
     * because Gson binds by field and key, not by method.
     */
    public static class ListBean {

        @SerializedName("company")
        private String company;
        @SerializedName("icon")
        private String icon;
        @SerializedName("hangye1")
        private String hangye1;
        @SerializedName("product")
        private String product;
        @SerializedName("yewu")
        private String yewu;
        @SerializedName("detail")
        private String detail;
        @SerializedName("money")
        private String money;
        @SerializedName("jieduan")
        private String jieduan;
        @SerializedName("shangshididian")
        private String shangshididian;
        @SerializedName("ipo_type")
        private String ipoType;
        @SerializedName("listing_time")
        private String listingTime;
        /**
         * Kept as text like the other numeric-looking fields; sorting or comparing by it needs
         * parsing that tolerates null.
         */
        @SerializedName("shizhi")
        private String shizhi;
        @SerializedName("ipo_code")
        private String ipoCode;
        @SerializedName("ipo_short")
        private String ipoShort;
        @SerializedName("register_detail")
        private String registerDetail;

        public String getIpoCode() {
            return ipoCode;
        }

        public void setIpoCode(String ipoCode) {
            this.ipoCode = ipoCode;
        }

        public String getIpoShort() {
            return ipoShort;
        }

        public void setIpoShort(String ipoShort) {
            this.ipoShort = ipoShort;
        }

        public String getIpoType() {
            return ipoType;
        }

        public void setIpoType(String ipoType) {
            this.ipoType = ipoType;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getHangye1() {
            return hangye1;
        }

        public void setHangye1(String hangye1) {
            this.hangye1 = hangye1;
        }

        public String getShangshididian() {
            return shangshididian;
        }

        public void setShangshididian(String shangshididian) {
            this.shangshididian = shangshididian;
        }

        public String getListingTime() {
            return listingTime;
        }

        public void setListingTime(String listingTime) {
            this.listingTime = listingTime;
        }

        public String getShizhi() {
            return shizhi;
        }

        public void setShizhi(String shizhi) {
            this.shizhi = shizhi;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getYewu() {
            return yewu;
        }

        public void setYewu(String yewu) {
            this.yewu = yewu;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getJieduan() {
            return jieduan;
        }

        public void setJieduan(String jieduan) {
            this.jieduan = jieduan;
        }

        /**
         * Null-safe so the name can be shown or concatenated directly; an explicit JSON null and a
         * missing key both give "".
         */
        public String getCompany() {
            return company == null ? "" : company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        /**
         * Same "" default as getCompany(), so an entry without register_detail yields blank text
         * instead of throwing on string operations.
         */
        public String getRegisterDetail() {
            return registerDetail == null ? "" : registerDetail;
        }

        public void setRegisterDetail(String registerDetail) {
            this.registerDetail = registerDetail;
        }
    }
}
