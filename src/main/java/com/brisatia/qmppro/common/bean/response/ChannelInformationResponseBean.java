/*
 * Holds a Gson-parsed list of information items together with min_create_time and max_create_time
 * strings read beside it. Each item has eight string fields, with no name and no hot_num key,
 * unlike the items in the activity response. The accessors pass values and list references through
 * unchanged, and keys missing from the JSON leave fields null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChannelInformationResponseBean implements Serializable {
    /**
     * Both bounds are plain strings, independent of the items, and nothing checks that min is not
     * after max.
     */
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("max_create_time")
    private String mMaxCreateTime;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getMinCreateTime() {
        return mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        mMinCreateTime = minCreateTime;
    }

    public String getMaxCreateTime() {
        return mMaxCreateTime;
    }

    public void setMaxCreateTime(String maxCreateTime) {
        mMaxCreateTime = maxCreateTime;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * A static nested item type that Gson builds per array element; its keys map to the same field
     * names as in ChannelActivityResponseBean.ListBean, but the two classes are unrelated types.
     */
    public static class ListBean {
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("activity_id")
        private String mActivityId;
        /**
         * content is kept exactly as received, with no trimming or decoding.
         */
        @SerializedName("content")
        private String mContent;
        @SerializedName("news_type")
        private String mNewsType;
        @SerializedName("create_time")
        private String mCreateTime;
        /**
         * is_read is text, so a JSON false is stored as "false", and a test must compare strings
         * rather than use a boolean.
         */
        @SerializedName("is_read")
        private String mIsRead;
        @SerializedName("link_img")
        private String mLinkImg;
        @SerializedName("link_url")
        private String mLinkUrl;

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getActivityId() {
            return mActivityId;
        }

        public void setActivityId(String activityId) {
            mActivityId = activityId;
        }

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getNewsType() {
            return mNewsType;
        }

        public void setNewsType(String newsType) {
            mNewsType = newsType;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getIsRead() {
            return mIsRead;
        }

        public void setIsRead(String isRead) {
            mIsRead = isRead;
        }

        public String getLinkImg() {
            return mLinkImg;
        }

        public void setLinkImg(String linkImg) {
            mLinkImg = linkImg;
        }

        public String getLinkUrl() {
            return mLinkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            mLinkUrl = linkUrl;
        }
    }
}
