/*
 * Gson target for a tag list response: a list of rows, each holding a tag name, its id and a
 * subscription flag, all kept as strings.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetTagListByIndustry1ResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * Getters return the raw values with no fallback, so any key missing from the JSON reads as
     * null. is_subscribe is a string, not a boolean, and is passed on as sent.
     */
    public static class ListBean {
        @SerializedName("tag")
        private String mTag;
        @SerializedName("tag_id")
        private String mTagId;
        @SerializedName("is_subscribe")
        private String mIsSubscribe;

        public String getTag() {
            return mTag;
        }

        public void setTag(String mTag) {
            this.mTag = mTag;
        }

        public String getTagId() {
            return mTagId;
        }

        public void setTagId(String mTagId) {
            this.mTagId = mTagId;
        }

        public String getIsSubscribe() {
            return mIsSubscribe;
        }

        public void setIsSubscribe(String mIsSubscribe) {
            this.mIsSubscribe = mIsSubscribe;
        }
    }
}
