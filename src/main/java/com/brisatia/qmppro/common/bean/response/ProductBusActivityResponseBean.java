/*
 * Holds the Gson-decoded body of a response with a count and an array of ListBean entries, each
 * with content, news_title and create_time Strings. Every getter is null-safe: Strings fall back
 * to "" and getList creates and keeps an empty ArrayList, so a response missing any key still
 * reads without null checks.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductBusActivityResponseBean implements Serializable {

    /**
     * Kept as a String; an absent count reads as "", so parsing it into a number needs a guard for
     * the empty case.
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
