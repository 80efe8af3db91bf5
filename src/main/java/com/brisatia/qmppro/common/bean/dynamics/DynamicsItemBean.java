/*
 * Models one dynamics feed entry as Gson reads it. It holds the author's identity, the like and
 * comment counts, the link, news title, viewpoint and text body, and it inherits the relation,
 * image and file lists from DynamicsRelationInform. Every mapped value, counts and flags included,
 * is held as a String, so callers parse numbers and compare flag values themselves, and they get
 * null when a key is absent. Three booleans, expand, isShowQid and isShowFocus, carry no
 * @SerializedName; they start false and change through their setters.
 */
package com.brisatia.qmppro.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so an entry can be written with Java serialization; each field declared here is a
 * String or a boolean, and the lists come from the parent class.
 */
public class DynamicsItemBean extends DynamicsRelationInform implements Serializable {
    /**
     * like_count : 点赞数
     * comment_num : 评论数量
     * create_time : 创建时间
     * link_url : 链接
     * viewpoint : 观点
     * news_title : 新闻标题
     * content : 动态内容
     */

    @SerializedName("uuid")
    private String mUuid;

    @SerializedName("ticket")
    private String mTicket;

    @SerializedName("person_ticket")
    private String mPersonTicket;

    @SerializedName("usercode")
    private String mUsercode;

    @SerializedName("icon")
    private String mIcon;

    @SerializedName("anonymous")
    private String mAnonymous;

    /**
     * Raw like_status value; which strings mean liked is decided by the code that reads it.
     */
    @SerializedName("like_status")
    private String mLikeStatus;

    /**
     * Like and comment counts arrive as strings, so a caller that shows or changes a count must
     * parse it and handle null or non-numeric text: "12" parses to 12, while a missing key leaves
     * null.
     */
    @SerializedName("like_count")
    private String mLikeCount;

    @SerializedName("comment_num")
    private String mCommentNum;

    @SerializedName("nickname")
    private String mNickname;

    /**
     * Accessors for mFlowerName, whose field is declared further down under the key flower_name.
     */
    public String getFlowerName() {
        return mFlowerName;
    }

    public void setFlowerName(String flowerName) {
        mFlowerName = flowerName;
    }

    @SerializedName("transmit_source")
    private String mTransmitSource;

    @SerializedName("transmit_ticket")
    private String mTransmitTicket;

    @SerializedName("create_time")
    private String mCreateTime;

    @SerializedName("flower_name")
    private String mFlowerName;

    /**
     * Raw is_focus value from the JSON; isShowFocus below is a separate flag and is not derived
     * from it.
     */
    @SerializedName("is_focus")
    private String mIsFocus;

    /**
     * Not annotated, so it starts false on each new instance and keeps whatever setExpand last
     * stored; the Gson naming setup decides whether any JSON key reaches it.
     */
    private boolean expand = false;

    @SerializedName("claim_type")
    private String mClaimType;

    @SerializedName("link_url")
    private String mLinkUrl;

    @SerializedName("viewpoint")
    private String mViewpoint;

    @SerializedName("news_title")
    private String mNewsTitle;

    @SerializedName("content")
    private String mContent;

    private boolean isShowQid;

    @SerializedName("person_id")
    private String mPersonId;

    public boolean isShowQid() {
        return isShowQid;
    }

    public void setShowQid(boolean showQid) {
        isShowQid = showQid;
    }

    public String getUsercode() {
        return mUsercode;
    }

    public void setUsercode(String usercode) {
        this.mUsercode = usercode;
    }

    public String getAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(String anonymous) {
        this.mAnonymous = anonymous;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        this.mTicket = ticket;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.mLinkUrl = linkUrl;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getNewsTitle() {
        return mNewsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.mNewsTitle = newsTitle;
    }

    public String getClaimType() {
        return mClaimType;
    }

    public void setClaimType(String claimType) {
        this.mClaimType = claimType;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String personId) {
        this.mPersonId = personId;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        this.mNickname = nickname;
    }

    public String getLikeStatus() {
        return mLikeStatus;
    }

    public void setLikeStatus(String likeStatus) {
        this.mLikeStatus = likeStatus;
    }

    public String getViewpoint() {
        return mViewpoint;
    }

    public void setViewpoint(String viewpoint) {
        this.mViewpoint = viewpoint;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String uuid) {
        this.mUuid = uuid;
    }


    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String createTime) {
        this.mCreateTime = createTime;
    }

    public String getTransmitTicket() {
        return mTransmitTicket;
    }

    public void setTransmitTicket(String transmitTicket) {
        this.mTransmitTicket = transmitTicket;
    }

    public String getTransmitSource() {
        return mTransmitSource;
    }

    public void setTransmitSource(String transmitSource) {
        this.mTransmitSource = transmitSource;
    }


    public String getCommentNum() {
        return mCommentNum;
    }

    public void setCommentNum(String commentNum) {
        this.mCommentNum = commentNum;
    }

    public String getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(String likeCount) {
        this.mLikeCount = likeCount;
    }


    public String getPersonTicket() {
        return mPersonTicket;
    }

    public void setPersonTicket(String personTicket) {
        this.mPersonTicket = personTicket;
    }


    public String getIsFocus() {
        return mIsFocus;
    }

    public void setIsFocus(String isFocus) {
        mIsFocus = isFocus;
    }

    /**
     * Declared after the accessors but still an ordinary field; it defaults to false and, within
     * this class, changes only through setShowFocus.
     */
    private boolean isShowFocus;

    public boolean isShowFocus() {
        return isShowFocus;
    }

    public void setShowFocus(boolean showFocus) {
        isShowFocus = showFocus;
    }
}
