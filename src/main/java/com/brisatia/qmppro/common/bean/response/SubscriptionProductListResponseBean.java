/*
 * Maps a JSON response holding a count string and a list of product entries onto Java objects
 * through Gson, which matches each JSON key to the field named in its SerializedName annotation.
 * The null-safe getters let callers read any field or walk the list without null checks. A missing
 * string reads as an empty string, and a missing list is replaced by a new empty one.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubscriptionProductListResponseBean implements Serializable {
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        // Count stays a string as sent, and a missing count key reads as an empty string rather
        // than null, so callers that parse it as a number must handle the empty case.
        return null == mCount ? "" : mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        // On the first call with a null field, this assigns a new ArrayList to mList, so every
        // later call returns that same list and entries added to it persist; after setList(null),
        // the next call creates a fresh empty list.
        return null == mList ? mList = new ArrayList<>() : mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One product entry. Every getter turns a missing JSON key or an explicit null into an empty
     * string, while the setters store null exactly as given.
     */
    public static class ListBean {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("product_grade")
        private String mProductGrade;
        @SerializedName("tag")
        private String mTag;
        @SerializedName("time")
        private String mTime;
        @SerializedName("money")
        private String mMoney;
        @SerializedName("tzr")
        private String mTzr;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("province")
        private String mProvince;

        public String getProduct() {
            return null == mProduct ? "" : mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getIcon() {
            return null == mIcon ? "" : mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getYewu() {
            return null == mYewu ? "" : mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getLunci() {
            return null == mLunci ? "" : mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getProvince() {
            return null == mProvince ? "" : mProvince;
        }

        public void setProvince(String province) {
            mProvince = province;
        }

        public String getProductGrade() {
            return null == mProductGrade ? "" : mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            mProductGrade = productGrade;
        }

        public String getTag() {
            return null == mTag ? "" : mTag;
        }

        public void setTag(String tag) {
            mTag = tag;
        }

        public String getTime() {
            return null == mTime ? "" : mTime;
        }

        public void setTime(String time) {
            mTime = time;
        }

        public String getMoney() {
            return null == mMoney ? "" : mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }

        public String getTzr() {
            return null == mTzr ? "" : mTzr;
        }

        public void setTzr(String tzr) {
            mTzr = tzr;
        }

        public String getDetail() {
            return null == mDetail ? "" : mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
