/*
 * Gson fills count, descript and a list whose entries pair an agency's name, icon and detail with
 * a product, its detail, jieduan, money and orderbyrztime. All values stay strings. Nothing in the
 * bean links the count to the list's size, so code must not assume one equals the other.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of FA events. count is the total and descript the header text.
 */
public class FaListResponseBean implements Serializable {
    /**
     * Count as a String. Integer.parseInt("42") gives 42, and a null or non-numeric value must be
     * handled before parsing.
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("descript")
    private String mDescript;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public String getDescript() {
        return mDescript;
    }

    public void setDescript(String descript) {
        mDescript = descript;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One FA event: the agency and the product it served, with round and amount.
     */
    public static class ListBean {
        /**
         * Agency name, icon and detail come from separate keys; any of them may be null when
         * absent.
         */
        @SerializedName("agency_name")
        private String mAgencyName;
        @SerializedName("agency_icon")
        private String mAgencyIcon;
        @SerializedName("agency_detail")
        private String mAgencyDetail;
        /**
         * Kept as a raw string. Sorting by it as text only matches time order when every value
         * uses the same fixed-width format.
         */
        @SerializedName("orderbyrztime")
        private String mOrderbyrztime;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("product_detail")
        private String mProductDetail;
        /**
         * Jieduan and money stay strings, and nothing here checks their form. Parse money only
         * after checking it is numeric.
         */
        @SerializedName("jieduan")
        private String mJieduan;
        @SerializedName("money")
        private String mMoney;

        public String getAgencyName() {
            return mAgencyName;
        }

        public void setAgencyName(String agencyName) {
            mAgencyName = agencyName;
        }

        public String getAgencyIcon() {
            return mAgencyIcon;
        }

        public void setAgencyIcon(String agencyIcon) {
            mAgencyIcon = agencyIcon;
        }

        public String getAgencyDetail() {
            return mAgencyDetail;
        }

        public void setAgencyDetail(String agencyDetail) {
            mAgencyDetail = agencyDetail;
        }

        public String getOrderbyrztime() {
            return mOrderbyrztime;
        }

        public void setOrderbyrztime(String orderbyrztime) {
            mOrderbyrztime = orderbyrztime;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getProductDetail() {
            return mProductDetail;
        }

        public void setProductDetail(String productDetail) {
            mProductDetail = productDetail;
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
