/*
 * Holds one Gson-parsed page of latest news: a page-level min_create_time string and one ListBean
 * for each item. Gson maps fields by the keys in @SerializedName, so the underscore-style Java
 * names only shape the getter names, not the mapping. All item values, counts and flags included,
 * stay text.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of activity/latestNewsList: one page of the latest news.
public class LatestResponseBean implements Serializable {

    /**
     * Kept as the server's text with no parsing, so its format is whatever the reply sends, and it
     * is null when the key is absent.
     */
    @SerializedName("min_create_time")
    private String mMin_create_time;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getMin_create_time() {
        return mMin_create_time;
    }

    public void setMin_create_time(String min_create_time) {
        mMin_create_time = min_create_time;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One news item; any field whose key is left out of the JSON stays null, so every getter here
     * may return null.
     */
    public static class ListBean {

        @SerializedName("news_id")
        private String mNews_id;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("content")
        private String mContent;
        @SerializedName("link_url")
        private String mLink_url;
        @SerializedName("link_img")
        private String mLink_img;
        /**
         * Kept as the raw type text; this bean does not map it to any fixed set of values.
         */
        @SerializedName("news_type")
        private String mNews_type;
        @SerializedName("create_time")
        private String mCreate_time;
        /**
         * Heat figure as text, so "128" stays "128"; parse it before comparing, since text order
         * ranks "9" above "128".
         */
        @SerializedName("hot_num")
        private String mHot_num;
        // "1" once read; the list marks a clicked item itself.
        @SerializedName("is_read")
        private String mIsRead;

        public String getNews_id() {
            return mNews_id;
        }

        public void setNews_id(String news_id) {
            mNews_id = news_id;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getLink_url() {
            return mLink_url;
        }

        public void setLink_url(String link_url) {
            mLink_url = link_url;
        }

        public String getLink_img() {
            return mLink_img;
        }

        public void setLink_img(String link_img) {
            mLink_img = link_img;
        }

        public String getNews_type() {
            return mNews_type;
        }

        public void setNews_type(String news_type) {
            mNews_type = news_type;
        }

        public String getCreate_time() {
            return mCreate_time;
        }

        public void setCreate_time(String create_time) {
            mCreate_time = create_time;
        }

        public String getHot_num() {
            return mHot_num;
        }

        public void setHot_num(String hot_num) {
            mHot_num = hot_num;
        }

        public String getIsRead() {
            return mIsRead;
        }

        /**
         * Setting "1" here changes only this local item; nothing in this bean sends the change
         * back to the server.
         */
        public void setIsRead(String isRead) {
            mIsRead = isRead;
        }
    }
}
