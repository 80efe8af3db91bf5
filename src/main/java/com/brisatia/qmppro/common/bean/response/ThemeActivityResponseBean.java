/*
 * Maps a page of theme activity items through Gson into a min_create_time string plus a list of
 * entries. Each entry has content, a name, a link, news and activity ids, a ticket and an image.
 * Getters return fields as stored, so absent keys read as null, the list included.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ThemeActivityResponseBean implements Serializable {

    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getMinCreateTime() {
        return mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        mMinCreateTime = minCreateTime;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One activity item. Gson fills the fields by reflection and does not need the setters.
     */
    public static class ListBean {

        @SerializedName("content")
        private String mContent;
        /**
         * create_time stays a string, so any ordering or date handling is up to the caller.
         */
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("name")
        private String mName;
        @SerializedName("link_url")
        private String mLinkUrl;
        /**
         * news_id and activity_id are separate keys, so an item may carry either, both or neither,
         * and callers must test each for null.
         */
        @SerializedName("news_id")
        private String mNewsId;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("link_img")
        private String mLinkImg;
        @SerializedName("activity_id")
        private String mActivityId;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getLinkUrl() {
            return mLinkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            mLinkUrl = linkUrl;
        }

        public String getNewsId() {
            return mNewsId;
        }

        public void setNewsId(String newsId) {
            mNewsId = newsId;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getLinkImg() {
            return mLinkImg;
        }

        public void setLinkImg(String linkImg) {
            mLinkImg = linkImg;
        }

        public String getActivityId() {
            return mActivityId;
        }

        public void setActivityId(String activityId) {
            mActivityId = activityId;
        }
    }
}
