/*
 * Holds the parsed reply as plain data. Gson sets mCount from "count" and builds one ListBean per
 * element of the "list" array, and callers read them through getters that return the fields
 * unchanged. All values arrive as strings, so counts and grades need parsing before they can be
 * used as numbers.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of product/showRecommendedProduct: one page of recommended projects.
public class ShowRecommendedProductResponseBean implements Serializable {

    /**
     * Read separately from the list, so nothing here ties it to mList.size(), and a missing key
     * leaves it null.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null when the reply has no "list", and getList returns this same list object.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns the raw text, for example "25". Integer.parseInt gives 25, and null throws
     * NumberFormatException, so check for null first.
     */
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
        /**
         * Copied unchanged from the "hangye1" key, and like every string here it stays null if the
         * key is missing.
         */
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("time")
        private String mTime;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("money")
        private String mMoney;
        // Star grade, "1" to "5".
        @SerializedName("product_grade")
        private String mProductGrade;
        /**
         * Held as a string, so comparing two values as text orders "100" before "99". Parse them
         * to compare by size.
         */
        @SerializedName("look_count")
        private String mLookCount;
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

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getProvince() {
            return mProvince;
        }

        public void setProvince(String province) {
            mProvince = province;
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

        /**
         * Integer.parseInt("3") gives 3, while a null or blank grade throws NumberFormatException
         * instead.
         */
        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            mProductGrade = productGrade;
        }

        public String getLookCount() {
            return mLookCount;
        }

        public void setLookCount(String lookCount) {
            mLookCount = lookCount;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
