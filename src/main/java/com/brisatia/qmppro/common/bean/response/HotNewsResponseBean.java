/*
 * Holds news items and a total count parsed by Gson from count and list. No getter here returns
 * null unless a setter stored null in a field that has no guard. count and each item's text fall
 * back to an empty string, and getList creates and stores an empty list when list is null. Each
 * item also has an isRead marker that starts at "0".
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotNewsResponseBean implements Serializable {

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
     * The empty list is stored in the field, so later calls return the same list, and items added
     * to it stay in this bean.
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

    public static class ListBean {
        @SerializedName("title")
        private String title;
        @SerializedName("qmp_url")
        private String qmpUrl;
        @SerializedName("post_time")
        private String postTime;
        @SerializedName("news_type")
        private String newsType;
        @SerializedName("news_img")
        private String newsImg;
        @SerializedName("hot_num")
        private String hotNum;
        @SerializedName("ticket")
        private String ticket;

        /**
         * Not annotated, so Gson fills it only from a key named isRead. Gson creates the item
         * through its implicit no-arg constructor, so this initializer runs and leaves "0" when
         * that key is absent.
         */
        private String isRead = "0";

        public String getIsRead() {
            return isRead == null ? "" : isRead;
        }

        /**
         * Stores an empty string for null. After this call the value is "" rather than the initial
         * "0".
         */
        public void setIsRead(String isRead) {
            this.isRead = isRead == null ? "" : isRead;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getQmpUrl() {
            return qmpUrl == null ? "" : qmpUrl;
        }

        public void setQmpUrl(String qmpUrl) {
            this.qmpUrl = qmpUrl;
        }

        public String getPostTime() {
            return postTime == null ? "" : postTime;
        }

        public void setPostTime(String postTime) {
            this.postTime = postTime;
        }

        public String getNewsType() {
            return newsType == null ? "" : newsType;
        }

        public void setNewsType(String newsType) {
            this.newsType = newsType;
        }

        public String getNewsImg() {
            return newsImg == null ? "" : newsImg;
        }

        public void setNewsImg(String newsImg) {
            this.newsImg = newsImg;
        }

        public String getHotNum() {
            return hotNum == null ? "" : hotNum;
        }

        public void setHotNum(String hotNum) {
            this.hotNum = hotNum;
        }


        public String getTicket() {
            return ticket == null ? "" : ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }
    }
}
