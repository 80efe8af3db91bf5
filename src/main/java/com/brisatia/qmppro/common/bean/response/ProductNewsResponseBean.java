/*
 * Holds the Gson-decoded body of a response with a count and an array of ListBean entries, each
 * read from post_time, title, source, news_id and news_detail. The getters return the raw fields
 * with no defaults, so absent keys read as null and getList is null when "list" is missing. Unlike
 * most beans here, neither class implements Serializable, so instances cannot go through Java
 * serialization as they stand.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductNewsResponseBean {

    /**
     * A String kept separate from the list's size; nothing here checks that the two agree.
     */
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

    public static class ListBean {
        @SerializedName("post_time")
        private String mPostTime;
        @SerializedName("title")
        private String mTitle;
        @SerializedName("source")
        private String mSource;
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
