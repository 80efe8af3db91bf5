/*
 * Holds one page of projects looking for financing: a total in count, and in list one ListBean per
 * project with its name, icon, grade, heat, trend, need_lunci, need_money and the amount's unit.
 * All values are Strings bound by their @SerializedName keys, so counts, grades and amounts arrive
 * as text, and a missing key leaves its field null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Financing/rongziAbutmentList: one page of projects seeking financing.
public class RongziAbutmentListResponseBean implements Serializable {

    /**
     * Text, not a number; it is read apart from list and need not equal list.size().
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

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

    public static class ListBean {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        // Star grade, "1" to "5", or empty.
        @SerializedName("product_grade")
        private String mProductGrade;
        @SerializedName("bp")
        private String mBp;
        @SerializedName("trend")
        private String mTrend;
        /**
         * Heat as text; parse it only after a null and empty check.
         */
        @SerializedName("heat_num")
        private String mHeatNum;
        @SerializedName("need_lunci")
        private String mNeedLunci;
        /**
         * Read together with mUnit: "500" with unit 美元 and "500" with 人民币 are different amounts,
         * so show or compare the two as a pair.
         */
        @SerializedName("need_money")
        private String mNeedMoney;
        // Currency of the amount, e.g. 人民币 or 美元.
        @SerializedName("unit")
        private String mUnit;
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

        /**
         * Returns "" for an ungraded project, and Integer.parseInt("") throws, so check for empty
         * before turning it into a star count; a valid grade such as "4" parses to 4.
         */
        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            mProductGrade = productGrade;
        }

        public String getBp() {
            return mBp;
        }

        public void setBp(String bp) {
            mBp = bp;
        }

        public String getTrend() {
            return mTrend;
        }

        public void setTrend(String trend) {
            mTrend = trend;
        }

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String heatNum) {
            mHeatNum = heatNum;
        }

        public String getNeedLunci() {
            return mNeedLunci;
        }

        public void setNeedLunci(String needLunci) {
            mNeedLunci = needLunci;
        }

        public String getNeedMoney() {
            return mNeedMoney;
        }

        public void setNeedMoney(String needMoney) {
            mNeedMoney = needMoney;
        }

        /**
         * Null when the item omits unit, in which case the amount has no currency attached.
         */
        public String getUnit() {
            return mUnit;
        }

        public void setUnit(String unit) {
            mUnit = unit;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
