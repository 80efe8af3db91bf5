/*
 * Gson-mapped reply for one page of the user's comments, each ListBean holding the commenter's
 * identity, the comment, the post text and a time. Both nickname and flower_name arrive together,
 * and the anonymous flag decides which of them applies; nothing here chooses between them. Every
 * value is a String as sent, and absent keys leave fields null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's comments.
 */
public class GetCommentListResponseBean implements Serializable {
    /**
     * Holds one page only; null when the key is absent.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One comment of the user on a post: comment is the user's text, content the post's.
     */
    public static class ListBean {
        /**
         * Kept as a String even if it looks numeric, so callers compare ids as text.
         */
        @SerializedName("id")
        private String mId;
        /**
         * Raw text from the ticket key; the class does not read it.
         */
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("nickname")
        private String mNickname;
        /**
         * Carried alongside nickname; which one is shown depends on the anonymous flag.
         */
        @SerializedName("flower_name")
        private String mFlowerName;
        /**
         * "1" when posted under the flower name.
         */
        @SerializedName("anonymous")
        private String mAnonymous;
        /**
         * The user's own text, distinct from content below.
         */
        @SerializedName("comment")
        private String mComment;
        @SerializedName("content")
        private String mContent;
        /**
         * Kept as sent; no date parsing or time zone handling happens here.
         */
        @SerializedName("create_time")
        private String mCreateTime;

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String nickname) {
            mNickname = nickname;
        }

        public String getFlowerName() {
            return mFlowerName;
        }

        public void setFlowerName(String flowerName) {
            mFlowerName = flowerName;
        }

        /**
         * Returns the raw flag with no default, so it is null when the key is absent and equals
         * "1" only for a flower-name comment.
         */
        public String getAnonymous() {
            return mAnonymous;
        }

        public void setAnonymous(String anonymous) {
            mAnonymous = anonymous;
        }

        public String getComment() {
            return mComment;
        }

        public void setComment(String comment) {
            mComment = comment;
        }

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
    }
}
