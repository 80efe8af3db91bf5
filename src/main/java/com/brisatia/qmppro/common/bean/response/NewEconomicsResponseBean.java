/*
 * Holds one Gson-parsed page of new-economy industries. Each ListBean names an industry tag and
 * carries its heat, heat change, hot product, recent counts and yearly figures. Every figure is
 * kept as text exactly as the reply sends it, so callers parse it before any arithmetic and must
 * handle null for any key the server leaves out.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Tag/showEconomyHangyeTupu: one page of new-economy industries with their figures.
public class NewEconomicsResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        @SerializedName("tag")
        private String mTag;
        /**
         * Heat as text: "95" and "100" compare in the wrong order as strings, so convert them
         * before sorting.
         */
        @SerializedName("hot_num")
        private String mHot_num;
        // Change of the heat; a leading "-" means it fell.
        @SerializedName("hot_change")
        private String mHot_change;
        @SerializedName("hot_product")
        private String mHot_product;
        /**
         * The recent figures, like all the others here, are text, and the field keeps the key's
         * own spelling.
         */
        @SerializedName("recent_rongzi_count")
        private String mRecent_rongzi_count;
        @SerializedName("recent_product_count")
        private String mRecent_product_count;
        /**
         * A yearly total kept as text, so any unit or decimal form in the reply passes through
         * untouched.
         */
        @SerializedName("this_year_money_total")
        private String mThis_year_money_total;
        @SerializedName("this_year_found_count")
        private String mThis_year_found_count;

        public String getTag() {
            return mTag;
        }

        public void setTag(String tag) {
            mTag = tag;
        }

        public String getHot_num() {
            return mHot_num;
        }

        public void setHot_num(String hot_num) {
            mHot_num = hot_num;
        }

        /**
         * For a reply of "-12" this returns "-12"; startsWith("-") tells that the heat fell, and
         * Integer.parseInt gives -12 when a number is needed.
         */
        public String getHot_change() {
            return mHot_change;
        }

        public void setHot_change(String hot_change) {
            mHot_change = hot_change;
        }

        public String getHot_product() {
            return mHot_product;
        }

        public void setHot_product(String hot_product) {
            mHot_product = hot_product;
        }

        public String getRecent_rongzi_count() {
            return mRecent_rongzi_count;
        }

        public void setRecent_rongzi_count(String recent_rongzi_count) {
            mRecent_rongzi_count = recent_rongzi_count;
        }

        public String getRecent_product_count() {
            return mRecent_product_count;
        }

        public void setRecent_product_count(String recent_product_count) {
            mRecent_product_count = recent_product_count;
        }

        public String getThis_year_money_total() {
            return mThis_year_money_total;
        }

        public void setThis_year_money_total(String this_year_money_total) {
            mThis_year_money_total = this_year_money_total;
        }

        public String getThis_year_found_count() {
            return mThis_year_found_count;
        }

        public void setThis_year_found_count(String this_year_found_count) {
            mThis_year_found_count = this_year_found_count;
        }
    }
}
