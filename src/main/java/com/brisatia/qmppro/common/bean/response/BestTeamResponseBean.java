/*
 * Models a Gson-parsed response made of two string lists and a list of entry records, where each
 * entry holds product, icon, time, money, detail and other text fields. Gson fills the fields by
 * reflection, using the keys named in the @SerializedName annotations. The getters and setters
 * pass the stored references straight through, so a list taken from a getter is the bean's own
 * list and changes to it show in the bean. Any key absent from the JSON leaves its field null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BestTeamResponseBean implements Serializable {
    @SerializedName("school")
    private List<String> mSchool;
    @SerializedName("enterprises")
    private List<String> mEnterprises;
    @SerializedName("list")
    private List<ListBean> mList;

    public List<String> getSchool() {
        return mSchool;
    }

    public void setSchool(List<String> school) {
        mSchool = school;
    }

    public List<String> getEnterprises() {
        return mEnterprises;
    }

    public void setEnterprises(List<String> enterprises) {
        mEnterprises = enterprises;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Holds one element of the "list" array; because the class is static, Gson can create it
     * without an outer instance.
     */
    public static class ListBean {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("time")
        private String mTime;
        @SerializedName("lunci")
        private String mLunci;
        /**
         * Every value here is a String, so a JSON number such as 1200 arrives as the text "1200",
         * and any arithmetic needs the caller to parse it first.
         */
        @SerializedName("money")
        private String mMoney;
        @SerializedName("tzr")
        private String mTzr;
        @SerializedName("detail")
        private String mDetail;

        private String heat_num;
        private String product_grade;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getTime() {
            return mTime;
        }

        public void setTime(String time) {
            mTime = time;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }

        public String getTzr() {
            return mTzr;
        }

        public void setTzr(String tzr) {
            mTzr = tzr;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getHeat_num() {
            return heat_num;
        }

        public void setHeat_num(String heat_num) {
            this.heat_num = heat_num;
        }

        public String getProduct_grade() {
            return product_grade;
        }

        public void setProduct_grade(String product_grade) {
            this.product_grade = product_grade;
        }
    }
}
