/*
 * Holds a counted list of product records. Each record has the fields parsed from the reply plus
 * two that the screen sets itself. Gson fills the annotated fields and plate_name_all. isChecked
 * and clickCount hold false and 0 until their setters run, unless the reply has keys with those
 * exact names. The list holds these objects directly, so setting checked or click state on an
 * entry changes what every holder of that list sees.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompetingInfoResponseBean implements Serializable {
    /**
     * Total as a String, null when absent, so check for null before parsing.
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

    public static class ListBean implements Serializable {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("lunci")
        private String mLunci;
        /**
         * Heat number, grade and trend all stay strings. Sorting by heat needs parsing, since as
         * text "9" sorts after "10".
         */
        @SerializedName("heat_num")
        private String mHeatNum;
        @SerializedName("product_grade")
        private String mProductGrade;
        @SerializedName("trend")
        private String mTrend;
        @SerializedName("detail")
        private String mDetail;

        private List<String> plate_name_all;

        // Display state kept by the screen; not part of the reply.
        private boolean isChecked;
        /**
         * The setter takes any int, negatives included, and no code here increments it.
         */
        private int clickCount;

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

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String heatNum) {
            mHeatNum = heatNum;
        }

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            mProductGrade = productGrade;
        }

        public String getTrend() {
            return mTrend;
        }

        public void setTrend(String trend) {
            mTrend = trend;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public List<String> getPlate_name_all() {
            return plate_name_all;
        }

        public void setPlate_name_all(List<String> plate_name_all) {
            this.plate_name_all = plate_name_all;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The setter is named setChecked and the getter isChecked, the JavaBeans pair for a
         * boolean property.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getClickCount() {
            return clickCount;
        }

        public void setClickCount(int clickCount) {
            this.clickCount = clickCount;
        }
    }
}
