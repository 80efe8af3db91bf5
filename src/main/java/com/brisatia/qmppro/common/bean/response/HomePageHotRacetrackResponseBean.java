/*
 * Gson fills mCount and mList from the reply's "count" and "list" keys. Each ListBean holds a tag
 * with its hot number, hot change and hot product, all as text.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Rank/homePageHotRacetrack: one page of hot race tracks.
public class HomePageHotRacetrackResponseBean implements Serializable {

    /**
     * An int set only from "count", independent of the list, so it need not equal mList.size(). A
     * missing key gives 0.
     */
    @SerializedName("count")
    private int mCount;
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
     * Static, so Gson can build it without an outer instance.
     */
    public static class ListBean {

        @SerializedName("tag")
        private String mTag;
        @SerializedName("hot_num")
        private String mHotNum;
        /**
         * The change is kept as text, so a signed value must be parsed before it is compared.
         */
        @SerializedName("hot_change")
        private String mHotChange;
        @SerializedName("hot_product")
        private String mHotProduct;

        public String getTag() {
            return mTag;
        }

        public void setTag(String tag) {
            mTag = tag;
        }

        public String getHotNum() {
            return mHotNum;
        }

        public void setHotNum(String hotNum) {
            mHotNum = hotNum;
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
    }
}
