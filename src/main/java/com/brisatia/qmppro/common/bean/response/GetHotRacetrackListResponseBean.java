/*
 * Models a list of hot tag entries with the same annotated keys as GetHotRaceTrackResponseBean
 * plus an extra chain string. Gson fills mList and each ListBean from the response, leaving fields
 * null when keys are absent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetHotRacetrackListResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * Each entry's fields are independent strings; none is derived from another, and setters
     * overwrite without validation.
     */
    public static class ListBean {

        @SerializedName("tag_id")
        private String mTagId;
        private String chain;
        @SerializedName("count")
        private String mCount;
        @SerializedName("hot_change")
        private String mHotChange;
        @SerializedName("hot_index")
        private String mHotIndex;
        @SerializedName("hot_num")
        private String mHotNum;
        @SerializedName("tag")
        private String mTag;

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

        /**
         * Returns null when the response carried no chain key.
         */
        public String getChain() { return chain;}

        public void setChain(String chain) {this.chain= chain;}

    }
}
