/*
 * Describes a list response with a count string and ListBean rows. Each row carries descriptive
 * strings, several count strings and a nested list of ProductListBean entries. Gson binds the
 * annotated fields through their @SerializedName keys, and binds event_count, year_count and
 * month_count through their own names. No getter alters its value: absent keys come back as null
 * and numbers come back as unparsed text, so formatting and defaults are left to the caller.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyInfoListResponseBean implements Serializable {

    /**
     * Kept as a String, so a value such as "12" must be parsed before any arithmetic, and null
     * must be handled when the key is absent.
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
        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("tzcount2")
        private String mTzcount2;
        /**
         * Bound to the "num" key. Like the other counts it is text, so "" or null must be handled
         * before parsing.
         */
        @SerializedName("num")
        private String mNum;
        @SerializedName("lingyu")
        private String mLingyu;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Deserialized into this file's own ProductListBean, which has different fields from the
         * same-named type in AgencyFAInfoListResponseBean. The two nested classes are not
         * interchangeable.
         */
        @SerializedName("product_list")
        private List<ProductListBean> mProductList;
        @SerializedName("agency_grade")
        private String mAgencyGrade;
        /**
         * These unannotated count fields are matched to the keys event_count, year_count and
         * month_count by field name. Renaming them in Java breaks the mapping without any compile
         * error.
         */
        private String event_count;
        private String year_count;
        private String month_count;

        public String getEvent_count() {
            return event_count;
        }

        public void setEvent_count(String event_count) {
            this.event_count = event_count;
        }

        public String getYear_count() {
            return year_count;
        }

        public void setYear_count(String year_count) {
            this.year_count = year_count;
        }

        public String getMonth_count() {
            return month_count;
        }

        public void setMonth_count(String month_count) {
            this.month_count = month_count;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getTzcount2() {
            return mTzcount2;
        }

        public void setTzcount2(String tzcount2) {
            mTzcount2 = tzcount2;
        }

        public String getNum() {
            return mNum;
        }

        public void setNum(String num) {
            mNum = num;
        }

        public String getLingyu() {
            return mLingyu;
        }

        public void setLingyu(String lingyu) {
            mLingyu = lingyu;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public List<ProductListBean> getProductList() {
            return mProductList;
        }

        public void setProductList(List<ProductListBean> productList) {
            mProductList = productList;
        }

        public String getAgencyGrade() {
            return mAgencyGrade;
        }

        public void setAgencyGrade(String agencyGrade) {
            mAgencyGrade = agencyGrade;
        }

        /**
         * Static so Gson can instantiate it without an enclosing ListBean. All five values,
         * including mTime and mMoney, are kept as the raw strings sent rather than parsed into
         * dates or amounts.
         */
        public static class ProductListBean {
            @SerializedName("product")
            private String mProduct;
            @SerializedName("uuid")
            private String mUuid;
            @SerializedName("time")
            private String mTime;
            @SerializedName("jieduan")
            private String mJieduan;
            @SerializedName("money")
            private String mMoney;

            public String getProduct() {
                return mProduct;
            }

            public void setProduct(String product) {
                mProduct = product;
            }

            public String getUuid() {
                return mUuid;
            }

            public void setUuid(String uuid) {
                mUuid = uuid;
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
        }
    }
}
