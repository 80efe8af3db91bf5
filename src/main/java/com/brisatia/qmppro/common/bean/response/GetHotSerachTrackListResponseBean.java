/*
 * Models a list response whose ListBean entries hold tag, hot_num, trend and product_count
 * strings, filled by Gson via the annotated keys. Unlike the sibling beans, its fields carry no m
 * prefix, but the annotations still fix the JSON key names.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetHotSerachTrackListResponseBean implements Serializable {

    /**
     * Null when the response has no list key.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        @SerializedName("tag")
        private String tag;
        @SerializedName("hot_num")
        private String hotNum;
        /**
         * Kept as raw text; the class does not interpret it, and a missing key leaves it null.
         */
        @SerializedName("trend")
        private String trend;
        @SerializedName("product_count")
        private String productCount;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getHotNum() {
            return hotNum;
        }

        public void setHotNum(String hotNum) {
            this.hotNum = hotNum;
        }

        public String getTrend() {
            return trend;
        }

        public void setTrend(String trend) {
            this.trend = trend;
        }

        public String getProductCount() {
            return productCount;
        }

        public void setProductCount(String productCount) {
            this.productCount = productCount;
        }
    }
}
