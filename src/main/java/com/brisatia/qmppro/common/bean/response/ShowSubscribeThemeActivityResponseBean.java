/*
 * Maps a JSON response holding a list of theme entries, each carrying its own list of activity
 * entries, onto plain objects through Gson's @SerializedName keys. Every getter is null-tolerant:
 * string getters return "" when the key was absent or null, and list getters create an empty
 * ArrayList on first access and keep it in the field. Callers can therefore chain getList() into
 * getActivityList() and read strings without null checks. Setters store exactly what they are
 * given, including null, which the next getter call turns back into "" or a new empty list.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowSubscribeThemeActivityResponseBean implements Serializable {

    /**
     * Left null by Gson when the response has no "list" key or sends null; only getList() hides
     * that from callers.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Builds the empty list lazily and stores it, so items added to the returned list stay in this
     * bean and later calls return the same instance; after setList(null) the next call creates a
     * fresh empty list.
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

    /**
     * One theme entry; each of its string getters applies the same "" default.
     */
    public static class ListBean {

        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("media_source_id")
        private String mMediaSourceId;
        @SerializedName("type")
        private String mType;
        /**
         * Kept as the raw string the server sends, so any check on it must compare strings; an
         * absent value reads as "".
         */
        @SerializedName("is_focus")
        private String mIsFocus;
        /**
         * Also a string rather than a number; callers that need a count must parse it and cope
         * with "" from a missing key.
         */
        @SerializedName("today_count")
        private String mTodayCount;
        @SerializedName("activity_list")
        private List<ActivityListBean> mActivityList;

        public String getName() {
            return mName == null ? "" : mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getIcon() {
            return mIcon == null ? "" : mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getTicket() {
            return mTicket == null ? "" : mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getMediaSourceId() {
            return mMediaSourceId == null ? "" : mMediaSourceId;
        }

        public void setMediaSourceId(String mediaSourceId) {
            mMediaSourceId = mediaSourceId;
        }

        public String getType() {
            return mType == null ? "" : mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getIsFocus() {
            return mIsFocus == null ? "" : mIsFocus;
        }

        public void setIsFocus(String isFocus) {
            mIsFocus = isFocus;
        }

        public String getTodayCount() {
            return mTodayCount == null ? "" : mTodayCount;
        }

        public void setTodayCount(String todayCount) {
            mTodayCount = todayCount;
        }

        /**
         * Same lazy-create rule as the outer getList(): it never returns null, and the list it
         * returns is the one held in this bean.
         */
        public List<ActivityListBean> getActivityList() {
            if (mActivityList == null) {
                mActivityList = new ArrayList<>();
            }
            return mActivityList;
        }

        public void setActivityList(List<ActivityListBean> activityList) {
            mActivityList = activityList;
        }

        /**
         * One activity under a theme; its "ticket" key is mapped separately from the theme-level
         * ticket above, so the two values are independent.
         */
        public static class ActivityListBean {

            @SerializedName("content")
            private String mContent;
            @SerializedName("create_time")
            private String mCreateTime;
            @SerializedName("link_url")
            private String mLinkUrl;
            @SerializedName("news_id")
            private String mNewsId;
            @SerializedName("ticket")
            private String mTicket;
            @SerializedName("news_type")
            private String mNewsType;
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

            public String getNewsId() {
                return mNewsId == null ? "" : mNewsId;
            }

            public void setNewsId(String newsId) {
                mNewsId = newsId;
            }

            public String getTicket() {
                return mTicket == null ? "" : mTicket;
            }

            public void setTicket(String ticket) {
                mTicket = ticket;
            }

            public String getNewsType() {
                return mNewsType == null ? "" : mNewsType;
            }

            public void setNewsType(String newsType) {
                mNewsType = newsType;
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
}
