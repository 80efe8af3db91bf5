/*
 * Holds a result page decoded by Gson: a description text, a count and a list of entries. Each
 * entry holds twelve string fields bound by @SerializedName to the keys shown. All members are
 * plain getters and setters with no defaults, so any missing key reads back as null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FinancingFilterResponseBean implements Serializable {

    /**
     * Gson matches JSON keys to these fields by the annotation string, not by the field name, so
     * renaming the Java field keeps parsing intact but changing the string changes which key fills
     * it.
     */
    @SerializedName("descript")
    private String mDescript;
    @SerializedName("list")
    private List<ListBean> mList;
    /**
     * Kept as a String: a numeric JSON count is stored as its text, and nothing here converts or
     * validates it.
     */
    @SerializedName("count")
    private String mCount;

    public String getDescript() {
        return mDescript;
    }

    public void setDescript(String descript) {
        mDescript = descript;
    }

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Static nested type for one element of "list"; being static lets Gson build it with no
     * enclosing instance.
     */
    public static class ListBean {

        @SerializedName("trend")
        private String mTrend;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("open_time")
        private String mOpenTime;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("lunci")
        private String mLunci;
        /**
         * Money stays raw text, so any formatting or unit handling belongs to the caller.
         */
        @SerializedName("money")
        private String mMoney;
        @SerializedName("tzr")
        private String mTzr;
        /**
         * heat_num is a String too, so comparing two values as text puts "10" before "9".
         */
        @SerializedName("heat_num")
        private String mHeatNum;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("product_grade")
        private String mProductGrade;

        public String getTrend() {
            return mTrend;
        }

        public void setTrend(String trend) {
            mTrend = trend;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        /**
         * Returns the open_time text unparsed, or null if the key was missing.
         */
        public String getOpenTime() {
            return mOpenTime;
        }

        public void setOpenTime(String openTime) {
            mOpenTime = openTime;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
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

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String heatNum) {
            mHeatNum = heatNum;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            mProductGrade = productGrade;
        }
    }
}
