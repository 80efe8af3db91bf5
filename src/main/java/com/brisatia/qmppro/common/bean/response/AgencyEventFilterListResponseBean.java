/*
 * Maps a reply whose only top-level key is "list" into ListBean entries, each a flat set of eleven
 * String fields. It shares keys with AgencyCombineCase470ResponseBean: product, icon, yewu and
 * detail, plus the finance_history keys time, jieduan and money. Here those keys sit once on each
 * entry rather than in a nested history list.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyEventFilterListResponseBean implements Serializable {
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
        @SerializedName("lunci")
        private String mLunci;
        /**
         * product_grade, trend and heat_num are read as text. Sorting entries by heat_num needs
         * numeric parsing, since string order puts "10" before "9".
         */
        @SerializedName("product_grade")
        private String mProductGrade;
        @SerializedName("trend")
        private String mTrend;
        @SerializedName("heat_num")
        private String mHeatNum;
        @SerializedName("yewu")
        private String mYewu;
        /**
         * time, jieduan and money sit directly on the entry, so each entry carries one set of them
         * rather than a history.
         */
        @SerializedName("time")
        private String mTime;
        @SerializedName("jieduan")
        private String mJieduan;
        @SerializedName("money")
        private String mMoney;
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

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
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

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String heatNum) {
            mHeatNum = heatNum;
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

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
