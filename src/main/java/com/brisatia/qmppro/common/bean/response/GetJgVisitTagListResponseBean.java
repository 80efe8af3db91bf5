/*
 * Gson turns the reply's "list" array into ListBean objects, one per track, and fills each field
 * from the JSON key named in its annotation. Every value in a ListBean is kept as a String, so the
 * hot index, hot number and product count arrive without any numeric parsing. A caller that sorts
 * or compares them has to convert each value itself.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Tracks most visited by agencies.
 */
public class GetJgVisitTagListResponseBean implements Serializable {
    /**
     * Null, not empty, when the reply has no "list" key, because Gson leaves a field with no
     * matching key untouched.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One track visited by agencies.
     */
    public static class ListBean {
        /**
         * The annotation string, not the Java field name, decides which JSON key is read. Changing
         * it leaves the field null with no parse error.
         */
        @SerializedName("tag")
        private String mTag;
        @SerializedName("hot_index")
        private String mHotIndex;
        @SerializedName("hot_change")
        private String mHotChange;
        @SerializedName("hot_product")
        private String mHotProduct;
        @SerializedName("hot_num")
        private String mHotNum;
        @SerializedName("product_count")
        private String mProductCount;

        public String getTag() {
            return mTag;
        }

        public void setTag(String tag) {
            mTag = tag;
        }

        public String getHotIndex() {
            return mHotIndex;
        }

        public void setHotIndex(String hotIndex) {
            mHotIndex = hotIndex;
        }

        public String getHotChange() {
            return mHotChange;
        }

        public void setHotChange(String hotChange) {
            mHotChange = hotChange;
        }

        public String getHotProduct() {
            return mHotProduct;
        }

        public void setHotProduct(String hotProduct) {
            mHotProduct = hotProduct;
        }

        public String getHotNum() {
            return mHotNum;
        }

        public void setHotNum(String hotNum) {
            mHotNum = hotNum;
        }

        public String getProductCount() {
            return mProductCount;
        }

        public void setProductCount(String productCount) {
            mProductCount = productCount;
        }
    }
}
