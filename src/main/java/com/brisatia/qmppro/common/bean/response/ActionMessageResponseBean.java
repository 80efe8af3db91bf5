/*
 * Parsed reply whose list key becomes a list of entries, each with send_type, send_time,
 * anonymous, comment and coin, plus a nested user_info object and a nested activity object. Gson
 * fills each field from its key, and a missing key leaves an object or String null and an int 0.
 * Each entry also has a boolean isExpand flag with no @SerializedName, which starts false when the
 * entry is built.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ActionMessageResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * If the reply has no list key, this returns null, so callers must check for null before
     * iterating.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Static nested classes need no enclosing instance, so Gson can create each entry on its own
     * while reading the array.
     */
    public static class ListBean {
        @SerializedName("send_type")
        private int mSendType;
        @SerializedName("send_time")
        private String mSendTime;
        /**
         * anonymous is an int read straight from the reply; the bean leaves its meaning to the
         * caller, and a reply without the key reads as 0.
         */
        @SerializedName("anonymous")
        private int mAnonymous;
        @SerializedName("comment")
        private String mComment;
        /**
         * coin comes in as a String, so any arithmetic on it needs a parse by the caller, such as
         * "5" into 5.
         */
        @SerializedName("coin")
        private String mCoin;
        /**
         * user_info and activity are separate nested objects; either may be null when the reply
         * omits it.
         */
        @SerializedName("user_info")
        private UserInfoBean mUserInfo;
        @SerializedName("activity")
        private ActivityBean mActivity;

        // Display state kept by the screen; not part of the reply.
        private boolean isExpand;

        public int getSendType() {
            return mSendType;
        }

        public void setSendType(int sendType) {
            mSendType = sendType;
        }

        public String getSendTime() {
            return mSendTime;
        }

        public void setSendTime(String sendTime) {
            mSendTime = sendTime;
        }

        public int getAnonymous() {
            return mAnonymous;
        }

        public void setAnonymous(int anonymous) {
            mAnonymous = anonymous;
        }

        public String getComment() {
            return mComment;
        }

        public void setComment(String comment) {
            mComment = comment;
        }

        public String getCoin() {
            return mCoin;
        }

        public void setCoin(String coin) {
            mCoin = coin;
        }

        public UserInfoBean getUserInfo() {
            return mUserInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            mUserInfo = userInfo;
        }

        public ActivityBean getActivity() {
            return mActivity;
        }

        public void setActivity(ActivityBean activity) {
            mActivity = activity;
        }

        public boolean isExpand() {
            return isExpand;
        }

        /**
         * Setting this flag changes only this entry's in-memory copy; entries from a new parse
         * carry their own value.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public static class UserInfoBean {
            @SerializedName("name")
            private String mName;
            @SerializedName("icon")
            private String mIcon;
            @SerializedName("person_id")
            private String mPersonId;
            /**
             * person_id and unionid are two separate keys, each read into its own String.
             */
            @SerializedName("unionid")
            private String mUnionid;

            public String getName() {
                return mName;
            }

            public void setName(String name) {
                mName = name;
            }

            public String getIcon() {
                return mIcon;
            }

            public void setIcon(String icon) {
                mIcon = icon;
            }

            public String getPersonId() {
                return mPersonId;
            }

            public void setPersonId(String personId) {
                mPersonId = personId;
            }

            public String getUnionid() {
                return mUnionid;
            }

            public void setUnionid(String unionid) {
                mUnionid = unionid;
            }
        }

        public static class ActivityBean {
            @SerializedName("id")
            private String mId;
            @SerializedName("content")
            private String mContent;
            @SerializedName("ticket")
            private String mTicket;

            public String getId() {
                return mId;
            }

            public void setId(String id) {
                mId = id;
            }

            public String getContent() {
                return mContent;
            }

            public void setContent(String content) {
                mContent = content;
            }

            public String getTicket() {
                return mTicket;
            }

            public void setTicket(String ticket) {
                mTicket = ticket;
            }
        }
    }
}
