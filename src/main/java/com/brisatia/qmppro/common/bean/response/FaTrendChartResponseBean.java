/*
 * Gson-mapped reply for a ranking of agencies. It holds a top-level int count and a list of
 * ListBean entries, and each entry holds its own nested list of ProductListBean wrappers. Data
 * flows one way, from JSON keys named in SerializedName into these fields. The accessors add no
 * logic, so a key absent from the JSON leaves its field null, or 0 for count.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * FA agencies ranked by events. count is the number of agencies in the ranking.
 */
public class FaTrendChartResponseBean implements Serializable {
    /**
     * Typed int, unlike the String count of each entry, so Gson needs a numeric value here or
     * parsing fails; it stays 0 when the key is absent.
     */
    @SerializedName("count")
    private int mCount;
    /**
     * Null when the key is absent, so callers should check before iterating.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One FA agency with its event count, grade and latest products.
     */
    public static class ListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Kept as the raw String from the JSON; callers parse it before doing any arithmetic.
         */
        @SerializedName("count")
        private String mCount;
        /**
         * Only a getter exists for this field; Gson writes it by reflection, so it is still filled
         * from the money key.
         */
        @SerializedName("money")
        private String mMoney;
        @SerializedName("agency_grade")
        private String mAgencyGrade;
        /**
         * Null when the entry has no product_list key.
         */
        @SerializedName("product_list")
        private List<ProductListBean> mProductList;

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

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getCount() {
            return mCount;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getAgencyGrade() {
            return mAgencyGrade;
        }

        public void setAgencyGrade(String agencyGrade) {
            mAgencyGrade = agencyGrade;
        }

        public List<ProductListBean> getProductList() {
            return mProductList;
        }

        public void setProductList(List<ProductListBean> productList) {
            mProductList = productList;
        }

        /**
         * Wraps one product name, because the JSON gives each product as an object with a product
         * key rather than as a bare string.
         */
        public static class ProductListBean {
            @SerializedName("product")
            private String mProduct;

            public String getProduct() {
                return mProduct;
            }

            public void setProduct(String product) {
                mProduct = product;
            }
        }
    }
}
