/*
 * Holds the Gson-decoded body of a list response: the min_create_time and max_create_time values
 * of the batch plus an array of ListBean entries, each carrying news, product, counter and link
 * fields. Every getter is null-safe: Strings fall back to "" and getList creates and keeps an
 * empty list, so a missing key never reaches callers as null. Everything stays a String, so counts
 * and times must be parsed by callers.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductActivityResponseBean implements Serializable {

    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("max_create_time")
    private String mMaxCreateTime;
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * An absent min_create_time reads as "", so callers test for an empty string rather than null;
     * getMaxCreateTime behaves the same way.
     */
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
     * Stores the created list in mList, so later calls return the same instance and additions to
     * it persist.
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
     * Each of its fourteen String fields is read from the key named in its annotation, and every
     * getter substitutes "" for null, so an entry missing most keys still yields empty text rather
     * than null.
     */
    public static class ListBean implements Serializable {
        @SerializedName("news_id")
        private String mNewsId;
        @SerializedName("content")
        private String mContent;
        @SerializedName("name")
        private String mName;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("create_time")
        private String mCreateTime;
        /**
         * hot_num and comment_num arrive as Strings, and because the getters turn null into "", a
         * caller parsing them must handle "" as well as non-numeric text; for example,
         * Integer.parseInt("") throws NumberFormatException.
         */
        @SerializedName("hot_num")
        private String mHotNum;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("link_url")
        private String mLinkUrl;
        @SerializedName("news_type")
        private String mNewsType;
        @SerializedName("comment_num")
        private String mCommentNum;
        @SerializedName("link_img")
        private String mLinkImg;
        /**
         * activity_id also falls back to "", so an entry without the key cannot be told apart from
         * one whose activity_id is literally empty.
         */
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

        public String getName() {
            return mName == null ? "" : mName;
        }

        public void setName(String name) {
            mName = name;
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

        public String getNewsType() {
            return mNewsType == null ? "" : mNewsType;
        }

        public void setNewsType(String newsType) {
            mNewsType = newsType;
        }

        public String getTicket() {
            return mTicket == null ? "" : mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getCommentNum() {
            return mCommentNum == null ? "" : mCommentNum;
        }

        public void setCommentNum(String commentNum) {
            mCommentNum = commentNum;
        }

        public String getProduct() {
            return mProduct == null ? "" : mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getIcon() {
            return mIcon == null ? "" : mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getHotNum() {
            return mHotNum == null ? "" : mHotNum;
        }

        public void setHotNum(String hotNum) {
            mHotNum = hotNum;
        }

        public String getDetail() {
            return mDetail == null ? "" : mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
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
