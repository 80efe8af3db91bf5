/*
 * Models a list response of ListBean entries that pair a tag and tag_id with count, hot_num,
 * hot_change and hot_index values, all as strings that Gson fills via the annotated keys. Nothing
 * here converts or orders the entries; the list keeps the order of the JSON array, and absent keys
 * leave fields null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetHotRaceTrackResponseBean implements Serializable {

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
         * Numeric-looking values like this are kept as strings, so sorting or arithmetic needs
         * parsing by the caller, which must cope with null.
         */
        @SerializedName("count")
        private String mCount;
        @SerializedName("hot_num")
        private String mHotNum;
        @SerializedName("tag_id")
        private String mTagId;
        /**
         * Stored as the server's text with no parsing, so whatever formatting it has reaches the
         * view unchanged.
         */
        @SerializedName("hot_change")
        private String mHotChange;
        @SerializedName("hot_index")
        private String mHotIndex;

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

        public String getTagId() {
            return mTagId;
        }

        public void setTagId(String tagId) {
            mTagId = tagId;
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

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }
    }
}
