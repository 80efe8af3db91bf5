/*
 * Holds a news list response: a count string and ListBean items with post time, title, source, id
 * and detail, all filled by Gson through their @SerializedName keys. Every value, including the
 * time and the id, stays the raw string sent. The getters return null for keys that were absent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyNewsResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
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
     * Static so Gson can instantiate it without an outer bean instance.
     */
    public static class ListBean {
        @SerializedName("post_time")
        private String mPostTime;
        @SerializedName("title")
        private String mTitle;
        @SerializedName("source")
        private String mSource;
        /**
         * Kept as a String, so compare ids with equals(); == on two parsed strings compares
         * references, not contents.
         */
        @SerializedName("news_id")
        private String mNewsId;
        @SerializedName("news_detail")
        private String mNewsDetail;

        public String getPostTime() {
            return mPostTime;
        }

        public void setPostTime(String postTime) {
            mPostTime = postTime;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public String getSource() {
            return mSource;
        }

        public void setSource(String source) {
            mSource = source;
        }

        public String getNewsId() {
            return mNewsId;
        }

        public void setNewsId(String newsId) {
            mNewsId = newsId;
        }

        public String getNewsDetail() {
            return mNewsDetail;
        }

        public void setNewsDetail(String newsDetail) {
            mNewsDetail = newsDetail;
        }
    }
}
