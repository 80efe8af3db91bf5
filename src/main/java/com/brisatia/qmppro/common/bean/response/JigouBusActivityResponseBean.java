/*
 * Maps a Gson-parsed response of news items into a count and a list of entries with content, title
 * and creation time. Every getter is null-safe: strings fall back to "" and the list is created
 * empty and stored on first read. Even after a setter is passed null, callers never get null from
 * a getter.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @className: JigouBusActivityResponseBean
 * @packageName: com.brisatia.qmppro.common.bean.response
 * @description: 投资机构动态.
 */
public class JigouBusActivityResponseBean implements Serializable {

    /**
     * Kept as a String, so an absent count reads as "" rather than 0. Callers that need a number
     * must parse it and handle the empty case first.
     */
    @SerializedName("count")
    private String count;
    @SerializedName("list")
    private List<ListBean> list;

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Stores the list it creates, so later reads return that same instance until setList replaces
     * it.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        @SerializedName("content")
        private String content;
        @SerializedName("news_title")
        private String newsTitle;
        @SerializedName("create_time")
        private String createTime;

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNewsTitle() {
            return newsTitle == null ? "" : newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
