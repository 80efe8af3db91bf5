/*
 * Models one page of a list reply: a count kept as text, and a list of entries that each hold
 * display Strings and a nested list of investor names. Gson builds the tree from the
 * @SerializedName keys. The getters return the fields as parsed and do no paging or totals of
 * their own.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Product/productList: one page of the project library.
public class ProductListResponseBean implements Serializable {

    /**
     * A String even though it holds a count. Gson also accepts a JSON number here, so 42 arrives
     * as "42". A caller doing arithmetic must parse it and handle null when the key is missing.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null when the key is absent. Its size is never checked against mCount, so the two can
     * differ.
     */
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
        // Star grade, "1" to "5".
        @SerializedName("product_grade")
        private String mProductGrade;
        /**
         * Kept as text like the other numbers here; a JSON number is stored as its string form, so
         * 120 becomes "120".
         */
        @SerializedName("heat_num")
        private String mHeatNum;
        @SerializedName("time")
        private String mTime;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("money")
        private String mMoney;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Each entry holds just one investor string. A missing key leaves the list null rather
         * than empty.
         */
        @SerializedName("investor_info")
        private List<InvestorInfoBean> mInvestorInfo;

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

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            mProductGrade = productGrade;
        }

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String heatNum) {
            mHeatNum = heatNum;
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

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public List<InvestorInfoBean> getInvestorInfo() {
            return mInvestorInfo;
        }

        public void setInvestorInfo(List<InvestorInfoBean> investorInfo) {
            mInvestorInfo = investorInfo;
        }

        /**
         * Wraps the single "investor" key, so each element of investor_info is an object. For
         * example, [{"investor":"A"},{"investor":"B"}] gives two entries.
         */
        public static class InvestorInfoBean {

            @SerializedName("investor")
            private String mInvestor;

            public String getInvestor() {
                return mInvestor;
            }

            public void setInvestor(String investor) {
                mInvestor = investor;
            }
        }
    }
}
