/*
 * Maps a list of news items, each with title, post time, source, qmp_url and news id, from JSON
 * through Gson annotations. No getter defaults anything: getList() returns null when the "list"
 * key is missing, and item getters may return null, so callers must check before use.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SimilarNewsResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns the field directly, unlike the lazily created lists in sibling beans; an empty JSON
     * array yields an empty list, a missing key yields null.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        @SerializedName("title")
        private String mTitle;
        @SerializedName("post_time")
        private String mPostTime;
        @SerializedName("source")
        private String mSource;
        @SerializedName("qmp_url")
        private String mQmpUrl;
        @SerializedName("news_id")
        private String mNewsId;

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public String getPostTime() {
            return mPostTime;
        }

        public void setPostTime(String postTime) {
            mPostTime = postTime;
        }

        public String getSource() {
            return mSource;
        }

        public void setSource(String source) {
            mSource = source;
        }

        public String getQmpUrl() {
            return mQmpUrl;
        }

        public void setQmpUrl(String qmpUrl) {
            mQmpUrl = qmpUrl;
        }

        public String getNewsId() {
            return mNewsId;
        }

        public void setNewsId(String newsId) {
            mNewsId = newsId;
        }
    }
}
