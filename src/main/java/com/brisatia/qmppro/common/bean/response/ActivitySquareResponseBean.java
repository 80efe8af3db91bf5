/*
 * Maps a feed reply into Gson-filled objects: a min_create_time value and a "list" of posts. Each
 * post is a ListBean holding its text, link, like and comment counters, and seven lists. Six of
 * these lists use the shared dynamics bean classes (images, products, agencies, persons, themes,
 * industries), and the seventh is an inline comment_list of CommentListBean entries. The outer and
 * inner beans share no state, and the only field not taken from the reply is the per-post flag the
 * screen toggles. Nearly every value is a String, with like_status as the one int, so numeric text
 * must be parsed by the caller.
 */
package com.brisatia.qmppro.common.bean.response;

import com.brisatia.qmppro.common.bean.dynamics.AgencyArrBean;
import com.brisatia.qmppro.common.bean.dynamics.ImageBean;
import com.brisatia.qmppro.common.bean.dynamics.IndustryArrBean;
import com.brisatia.qmppro.common.bean.dynamics.PersonArrBean;
import com.brisatia.qmppro.common.bean.dynamics.ProductArrBean;
import com.brisatia.qmppro.common.bean.dynamics.ThemeArrBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson fills the fields reflectively, and the setters exist only for hand-built or edited beans.
 * Any key the reply omits leaves its field null.
 */
public class ActivitySquareResponseBean implements Serializable {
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
     * One post; Gson builds one per element of the "list" array and keeps the array's order.
     */
    public static class ListBean {
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("uuid")
        private String mUuid;
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("anonymous")
        private String mAnonymous;
        @SerializedName("flower_name")
        private String mFlowerName;
        @SerializedName("usercode")
        private String mUsercode;
        @SerializedName("content")
        private String mContent;
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("link_url")
        private String mLinkUrl;
        @SerializedName("link_title")
        private String mLinkTitle;
        @SerializedName("news_title")
        private String mNewsTitle;
        /**
         * The only int among a post's reply fields. An absent or null key leaves it 0, and text
         * Gson cannot read as an integer aborts the parse of the whole reply.
         */
        @SerializedName("like_status")
        private int mLikeStatus;
        /**
         * like_count and comment_num stay as text. No setter links them to mLikeStatus, so code
         * that changes the like state by hand must update each value itself.
         */
        @SerializedName("like_count")
        private String mLikeCount;
        @SerializedName("comment_num")
        private String mCommentNum;
        /**
         * Each of the six typed lists is null when its key is absent, because Gson does not
         * substitute an empty list.
         */
        @SerializedName("image_list")
        private List<ImageBean> mImageList;
        @SerializedName("product_list")
        private List<ProductArrBean> mProductList;
        @SerializedName("agency_list")
        private List<AgencyArrBean> mAgencyList;
        @SerializedName("person_list")
        private List<PersonArrBean> mPersonList;
        @SerializedName("theme_list")
        private List<ThemeArrBean> mThemeList;
        @SerializedName("industry_list")
        private List<IndustryArrBean> mIndustryList;
        /**
         * Comments embedded in the feed reply have a lighter shape than
         * ActivityCommentListResponseBean.ListBean. They carry ticket and flower_name but no icon,
         * like values or company info.
         */
        @SerializedName("comment_list")
        private List<CommentListBean> mCommentList;

        // Display state kept by the screen; not part of the reply.
        private boolean isShowQid;

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getUuid() {
            return mUuid;
        }

        public void setUuid(String uuid) {
            mUuid = uuid;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }

        public String getAnonymous() {
            return mAnonymous;
        }

        public void setAnonymous(String anonymous) {
            mAnonymous = anonymous;
        }

        public String getFlowerName() {
            return mFlowerName;
        }

        public void setFlowerName(String flowerName) {
            mFlowerName = flowerName;
        }

        public String getUsercode() {
            return mUsercode;
        }

        public void setUsercode(String usercode) {
            mUsercode = usercode;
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

        public String getLinkUrl() {
            return mLinkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            mLinkUrl = linkUrl;
        }

        public String getLinkTitle() {
            return mLinkTitle;
        }

        public void setLinkTitle(String linkTitle) {
            mLinkTitle = linkTitle;
        }

        public String getNewsTitle() {
            return mNewsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            mNewsTitle = newsTitle;
        }

        public int getLikeStatus() {
            return mLikeStatus;
        }

        public void setLikeStatus(int likeStatus) {
            mLikeStatus = likeStatus;
        }

        public String getLikeCount() {
            return mLikeCount;
        }

        public void setLikeCount(String likeCount) {
            mLikeCount = likeCount;
        }

        public String getCommentNum() {
            return mCommentNum;
        }

        public void setCommentNum(String commentNum) {
            mCommentNum = commentNum;
        }

        /**
         * Returns the list object itself, so edits made through it change the post in place.
         */
        public List<ImageBean> getImageList() {
            return mImageList;
        }

        public void setImageList(List<ImageBean> imageList) {
            mImageList = imageList;
        }

        public List<ProductArrBean> getProductList() {
            return mProductList;
        }

        public void setProductList(List<ProductArrBean> productList) {
            mProductList = productList;
        }

        public List<AgencyArrBean> getAgencyList() {
            return mAgencyList;
        }

        public void setAgencyList(List<AgencyArrBean> agencyList) {
            mAgencyList = agencyList;
        }

        public List<PersonArrBean> getPersonList() {
            return mPersonList;
        }

        public void setPersonList(List<PersonArrBean> personList) {
            mPersonList = personList;
        }

        public List<ThemeArrBean> getThemeList() {
            return mThemeList;
        }

        public void setThemeList(List<ThemeArrBean> themeList) {
            mThemeList = themeList;
        }

        public List<IndustryArrBean> getIndustryList() {
            return mIndustryList;
        }

        public void setIndustryList(List<IndustryArrBean> industryList) {
            mIndustryList = industryList;
        }

        /**
         * Returns the embedded list itself, so appending a comment here changes what later reads
         * of this post see. comment_num is a separate string and is not updated with it.
         */
        public List<CommentListBean> getCommentList() {
            return mCommentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            mCommentList = commentList;
        }

        public boolean isShowQid() {
            return isShowQid;
        }

        public void setShowQid(boolean showQid) {
            isShowQid = showQid;
        }

        /**
         * One embedded comment whose eight keys are all Strings. anonymous_degree is therefore
         * text here, whereas AddDynamicsCommentResponseBean reads the same key as an int.
         */
        public static class CommentListBean {
            @SerializedName("ticket")
            private String mTicket;
            @SerializedName("person_id")
            private String mPersonId;
            @SerializedName("anonymous")
            private String mAnonymous;
            @SerializedName("anonymous_degree")
            private String mAnonymousDegree;
            @SerializedName("flower_name")
            private String mFlowerName;
            @SerializedName("nickname")
            private String mNickname;
            @SerializedName("comment")
            private String mComment;
            @SerializedName("create_time")
            private String mCreateTime;

            public String getTicket() {
                return mTicket;
            }

            public void setTicket(String ticket) {
                mTicket = ticket;
            }

            public String getPersonId() {
                return mPersonId;
            }

            public void setPersonId(String personId) {
                mPersonId = personId;
            }

            public String getAnonymous() {
                return mAnonymous;
            }

            public void setAnonymous(String anonymous) {
                mAnonymous = anonymous;
            }

            public String getAnonymousDegree() {
                return mAnonymousDegree;
            }

            public void setAnonymousDegree(String anonymousDegree) {
                mAnonymousDegree = anonymousDegree;
            }

            public String getFlowerName() {
                return mFlowerName;
            }

            public void setFlowerName(String flowerName) {
                mFlowerName = flowerName;
            }

            public String getNickname() {
                return mNickname;
            }

            public void setNickname(String nickname) {
                mNickname = nickname;
            }

            public String getComment() {
                return mComment;
            }

            public void setComment(String comment) {
                mComment = comment;
            }

            public String getCreateTime() {
                return mCreateTime;
            }

            public void setCreateTime(String createTime) {
                mCreateTime = createTime;
            }
        }
    }
}
