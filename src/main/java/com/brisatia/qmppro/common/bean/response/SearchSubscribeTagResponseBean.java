/*
 * Holds the parsed reply of a tag search: a count plus a list of tag entries. Gson maps each field
 * from the JSON key in its @SerializedName annotation and fills fields directly by reflection, so
 * the setters only matter to code that builds or changes instances by hand. Every value stays a
 * String, including the count and hot figures, so a caller that needs numbers must parse them and
 * handle null or non-numeric text.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchSubscribeTagResponseBean implements Serializable {

    /**
     * Kept as text, and nothing here checks it against the size of the list.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null when the key is absent from the JSON, and getList returns it unchanged, so callers must
     * check before iterating.
     */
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

    /**
     * One tag entry in which every field is a String, so flags such as is_subscribe and level are
     * compared as text rather than as numbers or booleans.
     */
    public static class ListBean {

        @SerializedName("tag")
        private String mTag;
        @SerializedName("tag_id")
        private String mTagId;
        @SerializedName("count")
        private String mCount;
        @SerializedName("hot_num")
        private String mHotNum;
        @SerializedName("hot_index")
        private String mHotIndex;
        @SerializedName("hot_change")
        private String mHotChange;
        @SerializedName("is_subscribe")
        private String mIsSubscribe;
        @SerializedName("level")
        private String mLevel;

        public String getTag() {
            return mTag;
        }

        public void setTag(String tag) {
            mTag = tag;
        }

        public String getTagId() {
            return mTagId;
        }

        public void setTagId(String tagId) {
            mTagId = tagId;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getHotNum() {
            return mHotNum;
        }

        public void setHotNum(String hotNum) {
            mHotNum = hotNum;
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

        public String getIsSubscribe() {
            return mIsSubscribe;
        }

        public void setIsSubscribe(String isSubscribe) {
            mIsSubscribe = isSubscribe;
        }

        public String getLevel() {
            return mLevel;
        }

        public void setLevel(String level) {
            mLevel = level;
        }
    }
}
