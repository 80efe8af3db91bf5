/*
 * Maps a Gson-parsed page of media activity: a list of activity entries plus a max and a min
 * create_time value. Every getter is null-safe, with strings falling back to "" and the list
 * created empty and stored on first read. The two bounds are returned as raw Strings with no
 * parsing and no check that max is not below min. Comparing them is left to the caller.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @className: MediaSourceActivityResponseBean
 * @packageName: com.brisatia.qmppro.common.bean.response
 * @description: 媒介动态.
 */
public class MediaSourceActivityResponseBean implements Serializable {

    /**
     * Both bounds stay as the server's text. An absent value reads as "", so any comparison with
     * an entry's create time is done on strings or after the caller parses them and handles the
     * empty case.
     */
    @SerializedName("max_create_time")
    private String mMaxCreateTime;
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getMinCreateTime() {
        return mMinCreateTime == null ? "" : mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        mMinCreateTime = minCreateTime;
    }

    public String getMaxCreateTime() {
        return mMaxCreateTime == null ? "" : mMaxCreateTime;
    }

    public void setMaxCreateTime(String maxCreateTime) {
        mMaxCreateTime = maxCreateTime;
    }

    /**
     * Stores the empty list it creates, so repeated reads without a setter return one shared
     * instance, and a later setList replaces it.
     */
    public List<ListBean> getList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("content")
        private String mContent;
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("link_url")
        private String mLinkUrl;
        @SerializedName("ticket")
        private String mTicket;
        /**
         * hot_num is a String. Gson reads a JSON number token into it as text, and an absent value
         * reads as "" rather than 0, so callers must parse it and guard the empty case.
         */
        @SerializedName("hot_num")
        private String mHotNum;
        @SerializedName("link_img")
        private String mLinkImg;
        @SerializedName("activity_id")
        private String mActivityId;

        public String getContent() {
            return mContent == null ? "" : mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getCreateTime() {
            return mCreateTime == null ? "" : mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getLinkUrl() {
            return mLinkUrl == null ? "" : mLinkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            mLinkUrl = linkUrl;
        }

        public String getTicket() {
            return mTicket == null ? "" : mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getHotNum() {
            return mHotNum == null ? "" : mHotNum;
        }

        public void setHotNum(String hotNum) {
            mHotNum = hotNum;
        }

        public String getLinkImg() {
            return mLinkImg == null ? "" : mLinkImg;
        }

        public void setLinkImg(String linkImg) {
            mLinkImg = linkImg;
        }

        public String getActivityId() {
            return mActivityId == null ? "" : mActivityId;
        }

        public void setActivityId(String activityId) {
            mActivityId = activityId;
        }
    }

}
