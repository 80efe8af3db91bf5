/*
 * Holds the parsed reply as plain data. Gson maps each element of the "list" array to a ListBean
 * of strings, and the accessors only get or set fields. Values such as heat_num, money and
 * product_grade stay strings, so any arithmetic or sorting needs parsing by the caller.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Product/showProductGrade: one page of graded (featured) projects.
public class ShowProductGradeResponseBean implements Serializable {

    /**
     * Null when the reply lacks "list", and getList returns this very list rather than a copy.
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

        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        /**
         * Kept as a string, so "10" sorts before "9" unless parsed first, and a missing key gives
         * null rather than "0".
         */
        @SerializedName("heat_num")
        private String mHeatNum;
        // Star grade, "1" to "5".
        @SerializedName("product_grade")
        private String mProductGrade;
        /**
         * Gson does no conversion on string fields, so whatever format the server sends reaches
         * the caller as is.
         */
        @SerializedName("product_grade_time")
        private String mProductGradeTime;
        @SerializedName("orderbyrztime")
        private String mOrderbyrztime;
        @SerializedName("jieduan")
        private String mJieduan;
        /**
         * A string, so values cannot be summed or compared by size without parsing, and null means
         * the key was absent.
         */
        @SerializedName("money")
        private String mMoney;
        // Investors separated by commas.
        @SerializedName("tzr")
        private String mTzr;
        @SerializedName("detail")
        private String mDetail;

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

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String heatNum) {
            mHeatNum = heatNum;
        }

        /**
         * Returns the raw grade text, for example "4". Integer.parseInt gives 4, while a null
         * grade throws NumberFormatException.
         */
        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            mProductGrade = productGrade;
        }

        public String getProductGradeTime() {
            return mProductGradeTime;
        }

        public void setProductGradeTime(String productGradeTime) {
            mProductGradeTime = productGradeTime;
        }

        public String getOrderbyrztime() {
            return mOrderbyrztime;
        }

        public void setOrderbyrztime(String orderbyrztime) {
            mOrderbyrztime = orderbyrztime;
        }

        public String getJieduan() {
            return mJieduan;
        }

        public void setJieduan(String jieduan) {
            mJieduan = jieduan;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }

        /**
         * Returns the raw text, so splitting on "," gives the investors: "A,B" yields two names.
         * Check for null first.
         */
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
    }
}
