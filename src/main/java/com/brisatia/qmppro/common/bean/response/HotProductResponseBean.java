/*
 * Holds a counted list of product entries that Gson parses from count and list. Each entry carries
 * id, company, product, icon, the hangye, yewu, lunci and jieduan strings, location, money, time,
 * source, tzr, heat and trend text, a collected flag and a nested list of investor records. No
 * getter supplies a default, so every String or List getter can return null when its key is
 * missing. Values are stored as received, with no formatting or conversion.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HotProductResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns null when count is absent, unlike HotNewsResponseBean, so callers must check before
     * parsing or displaying it.
     */
    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    /**
     * Returns null, not an empty list, when list is missing, so iterating the result directly
     * throws NullPointerException for such a response.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * The investor info and product grade accessors come before their field declarations. Gson
     * maps fields by annotation, not by order, so the declaration order does not affect parsing.
     */
    public static class ListBean {
        @SerializedName("trend")
        private String mTrend;

        /**
         * Returns the stored list itself, or null when investor_info is absent, so changes made
         * through the returned list alter this entry.
         */
        public List<InvestorInfoBean> getInvestorInfo() {
            return mInvestorInfo;
        }

        public void setInvestorInfo(List<InvestorInfoBean> mInvestorInfo) {
            this.mInvestorInfo = mInvestorInfo;
        }

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String mProductGrade) {
            this.mProductGrade = mProductGrade;
        }

        /**
         * Gson builds each element from one object in the investor_info array and takes only its
         * investor and detail keys. Any other keys in that object are ignored.
         */
        @SerializedName("investor_info")
        private List<InvestorInfoBean> mInvestorInfo;

        //产品评级
        @SerializedName("product_grade")
        private String mProductGrade;

        /**
         * Gson's String handling accepts either a JSON string or a JSON number here and keeps the
         * literal text, so a numeric id is not rounded or reformatted.
         */
        @SerializedName("id")
        private String mId;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("hangye2")
        private String mHangye2;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("city")
        private String mCity;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("jieduan")
        private String mJieduan;
        @SerializedName("money")
        private String mMoney;
        @SerializedName("time")
        private String mTime;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("source")
        private String mSource;
        @SerializedName("tzr")
        private String mTzr;
        @SerializedName("open_time")
        private String mOpenTime;
        @SerializedName("heat_num")
        private String mHeatNum;
        /**
         * Primitive int, so an entry without is_collected reads as 0, the same as an explicit 0.
         */
        @SerializedName("is_collected")
        private int mIsCollected;

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            this.mId = id;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            this.mProduct = product;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            this.mIcon = icon;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            this.mHangye1 = hangye1;
        }

        public String getHangye2() {
            return mHangye2;
        }

        public void setHangye2(String hangye2) {
            this.mHangye2 = hangye2;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            this.mYewu = yewu;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String mCompany) {
            this.mCompany = mCompany;
        }

        public String getProvince() {
            return mProvince;
        }

        public void setProvince(String province) {
            this.mProvince = province;
        }

        public String getCity() {
            return mCity;
        }

        public void setCity(String city) {
            this.mCity = city;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            this.mLunci = lunci;
        }

        public String getJieduan() {
            return mJieduan;
        }

        public void setJieduan(String jieduan) {
            this.mJieduan = jieduan;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            this.mMoney = money;
        }

        public String getTime() {
            return mTime;
        }

        public void setTime(String time) {
            this.mTime = time;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            this.mDetail = detail;
        }

        public String getSource() {
            return mSource;
        }

        public void setSource(String source) {
            this.mSource = source;
        }

        public String getTzr() {
            return mTzr;
        }

        public void setTzr(String tzr) {
            this.mTzr = tzr;
        }

        public String getOpenTime() {
            return mOpenTime;
        }

        public void setOpenTime(String open_time) {
            this.mOpenTime = open_time;
        }

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String heat_num) {
            this.mHeatNum = heat_num;
        }

        public String getTrend() {
            return mTrend;
        }

        public void setTrend(String trend) {
            this.mTrend = trend;
        }

        public int getIsCollected() {
            return mIsCollected;
        }

        public void setIsCollected(int isCollected) {
            this.mIsCollected = isCollected;
        }

        /**
         * Nested in ListBean, so outside code names it
         * HotProductResponseBean.ListBean.InvestorInfoBean. Its detail comes from the investor
         * object's own detail key, separate from the entry's detail field even though both keys
         * are spelled the same.
         */
        public static class InvestorInfoBean {
            @SerializedName("investor")
            private String mInvestor;
            @SerializedName("detail")
            private String mDetail;

            public String getInvestor() {
                return mInvestor;
            }

            public void setInvestor(String investor) {
                this.mInvestor = investor;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                this.mDetail = detail;
            }
        }
    }
}
