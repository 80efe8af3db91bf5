/*
 * Holds one recommendation item that Gson reads from a JSON response, binding each annotated field
 * to its snake_case key. Every bound field is a String except mCommentNum, which is an int. The
 * fields isTop and refreshString carry no key annotation. In the shown code they are set through
 * setTop, setRefreshString and the one-argument constructor. Getters return the stored values with
 * no null handling, so a key missing from the JSON leaves its String null and mCommentNum 0.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecommendBean implements Serializable {
    @SerializedName("news_id")
    private String mNewsId;
    @SerializedName("create_time")
    private String mCreateTime;
    /**
     * is_read arrives as a String, not a boolean, so any check on it compares text, and a missing
     * key leaves it null.
     */
    @SerializedName("is_read")
    private String mIsRead;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("post_time")
    private String mPostTime;
    @SerializedName("news_img")
    private String mNewsImg;
    @SerializedName("product")
    private String mProduct;
    @SerializedName("qmp_url")
    private String mQmpUrl;
    @SerializedName("news_type")
    private String mNewsType;
    @SerializedName("ali_icon")
    private String mAliIcon;
    @SerializedName("activity_id")
    private String mActivityId;
    @SerializedName("ticket")
    private String mTicket;
    /**
     * Starts false on every instance, including those Gson builds through the no-argument
     * constructor, because the field initializer runs there.
     */
    private boolean isTop = false;

    private String refreshString;

    /**
     * Leaves every key-bound field null, and mCommentNum 0, until it is set or filled by parsing.
     */
    public RecommendBean() {
    }

    /**
     * Builds an item that holds only refreshString; all response fields stay null and mCommentNum
     * stays 0, so getters such as getTitle return null on it.
     */
    public RecommendBean(String refreshString) {
        this.refreshString = refreshString;
    }

    public String getNewsId() {
        return mNewsId;
    }

    public void setNewsId(String mNewsId) {
        this.mNewsId = mNewsId;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public String getIsRead() {
        return mIsRead;
    }

    public void setIsRead(String mIsRead) {
        this.mIsRead = mIsRead;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getPostTime() {
        return mPostTime;
    }

    public void setPostTime(String mPostTime) {
        this.mPostTime = mPostTime;
    }

    public String getNewsImg() {
        return mNewsImg;
    }

    public void setNewsImg(String mNewsImg) {
        this.mNewsImg = mNewsImg;
    }

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String mProduct) {
        this.mProduct = mProduct;
    }

    public String getQmpUrl() {
        return mQmpUrl;
    }

    public void setQmpUrl(String mQmpUrl) {
        this.mQmpUrl = mQmpUrl;
    }

    public String getNewsType() {
        return mNewsType;
    }

    public void setNewsType(String mNewsType) {
        this.mNewsType = mNewsType;
    }

    public String getAliIcon() {
        return mAliIcon;
    }

    public void setAliIcon(String mAliIcon) {
        this.mAliIcon = mAliIcon;
    }

    public String getRefreshString() {
        return refreshString;
    }

    public void setRefreshString(String refreshString) {
        this.refreshString = refreshString;
    }

    public String getActivityId() {
        return mActivityId;
    }

    public void setActivityId(String mActivityId) {
        this.mActivityId = mActivityId;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    /**
     * This is the only numeric field in the bean: a missing comment_num gives 0, and a value that
     * is not an integer makes the Gson parse throw rather than store anything.
     */
    @SerializedName("comment_num")
    private int mCommentNum;

    /**
     * hot_num stays a String although comment_num is an int, so the two counts need different
     * handling when compared or shown.
     */
    @SerializedName("hot_num")
    private String mHotNum;

    public int getCommentNum() {
        return mCommentNum;
    }

    public void setCommentNum(int mCommentNum) {
        this.mCommentNum = mCommentNum;
    }

    public String getHotNum() {
        return mHotNum;
    }

    public void setHotNum(String mHotNum) {
        this.mHotNum = mHotNum;
    }

}
