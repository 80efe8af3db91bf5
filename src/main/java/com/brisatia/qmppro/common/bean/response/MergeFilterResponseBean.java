/*
 * Holds one Gson-parsed page of merger events: a description text, a total count, and one ListBean
 * for each event with fields such as product, time, money, trend and heat_num. Each field is
 * filled from the key named in its @SerializedName, so short keys such as "yewu" and "tzr" must
 * stay exactly as written to keep matching the reply. Every value is text, so figures such as the
 * count or the money come back exactly as sent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Financing/mergerFilter: one page of merger events.
public class MergeFilterResponseBean implements Serializable {

    @SerializedName("descript")
    private String mDescript;
    /**
     * Total as text, read from its own key, so nothing here makes it match getList().size().
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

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

    public static class ListBean {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("time")
        private String mTime;
        /**
         * Kept as the sent text, so any units or separators in the reply are not parsed or checked
         * here.
         */
        @SerializedName("money")
        private String mMoney;
        @SerializedName("tzr")
        private String mTzr;
        @SerializedName("trend")
        private String mTrend;
        /**
         * Here the Java name differs from the key: the field is mHeatNum, but Gson reads it from
         * "heat_num".
         */
        @SerializedName("heat_num")
        private String mHeatNum;
        /**
         * Raw detail value as sent; null when the event has no such key.
         */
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

        public String getTime() {
            return mTime;
        }

        public void setTime(String time) {
            mTime = time;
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

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
