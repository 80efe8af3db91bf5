/*
 * Holds a user's tag subscription data: a subscription flag, an email value and a list of tag
 * entries, all filled by Gson. Only ListBean.getLevel replaces null with an empty string. getList,
 * getIsSubscribe, getEmail and the other entry getters return whatever was parsed, which may be
 * null when a key is missing.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 用户订阅标签
 */
public class HomeSubscribeTagResponseBean implements Serializable {

    /**
     * 是否已订阅
     */
    @SerializedName("is_subscribe")
    private String isSubscribe;

    /**
     * The flag is a raw string, not a boolean, so callers must compare it against the server's
     * exact value and allow for null.
     */
    public String getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(String isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    @SerializedName("list")
    private List<ListBean> list;
    private String email;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    /**
     * Shares the tag_id, tag, hot and level keys with HomePageHotHangyeResponseBean.ListBean but
     * has no count or product_count. Here only getLevel defaults to an empty string, so the two
     * entry types behave differently on missing keys.
     */
    public static class ListBean {
        @SerializedName("tag_id")
        private String tagId;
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

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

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

        public String getLevel() {
            return level == null ? "" : level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
