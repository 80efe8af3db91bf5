/*
 * Holds a count and a list of tag entries that Gson reads from count and list. Each entry carries
 * tag text, hot figures, a level, a tag id and a product count, all as strings. The outer getters
 * return raw values, so getList is null when list is absent. Inside ListBean only getCount,
 * getTagId, getProductCount and getLevel turn null into an empty string, while the tag and hot
 * getters can return null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomePageHotHangyeResponseBean implements Serializable {

    /**
     * The outer count is an int, while ListBean.count is a String. The code never compares this
     * count with the list's size, so loops should use the list size.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("list")
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Numeric-looking values such as hot_num and hot_index are kept as strings, so callers must
     * parse them when they need numbers, and must handle null from the getters that have no
     * default.
     */
    public static class ListBean {
        @SerializedName("tag")
        private String tag;
        @SerializedName("hot_num")
        private String hotNum;
        @SerializedName("hot_index")
        private String hotIndex;
        @SerializedName("hot_change")
        private String hotChange;
        @SerializedName("hot_product")
        private String hotProduct;
        @SerializedName("level")
        private String level;

        @SerializedName("count")
        private String count;

        @SerializedName("tag_id")
        private String tagId;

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

        public String getHotIndex() {
            return hotIndex;
        }

        public void setHotIndex(String hotIndex) {
            this.hotIndex = hotIndex;
        }

        public String getHotChange() {
            return hotChange;
        }

        public void setHotChange(String hotChange) {
            this.hotChange = hotChange;
        }

        public String getHotProduct() {
            return hotProduct;
        }

        public void setHotProduct(String hotProduct) {
            this.hotProduct = hotProduct;
        }

        public String getCount() {
            return count == null ? "" : count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getTagId() {
            return tagId == null ? "" : tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getProductCount() {
            return productCount == null ? "" : productCount;
        }

        public void setProductCount(String productCount) {
            this.productCount = productCount;
        }

        public String getLevel() {
            return level == null ? "" : level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
