/*
 * Gson walks both this class and its superclass, so one parse of a post's JSON fills the fields
 * declared here and the ones inherited from DynamicsRelationInform. The fields here hold ticket,
 * content, create time, a link card of URL, image and title, and the like count and status. All
 * are strings except the int status.
 */
package com.brisatia.qmppro.common.bean.response;

import com.brisatia.qmppro.common.bean.dynamics.DynamicsRelationInform;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Detail of one feed post. The related products, agencies, persons, themes and images come
 * from DynamicsRelationInform.
 */
public class DynamicsDetailResponseBean extends DynamicsRelationInform implements Serializable {
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("content")
    private String mContent;
    @SerializedName("create_time")
    private String mCreateTime;
    /**
     * Link URL, image and title come from separate keys, and any of them may be null when its key
     * is absent.
     */
    @SerializedName("link_url")
    private String mLinkUrl;
    @SerializedName("link_img")
    private String mLinkImg;
    @SerializedName("link_title")
    private String mLinkTitle;
    /**
     * The count is text while the status is an int. To add one, parse first ("4" becomes 4, then
     * 5), then store "5" back.
     */
    @SerializedName("like_count")
    private String mLikeCount;
    /**
     * 1 when the viewer has liked the post, else 0.
     */
    @SerializedName("like_status")
    private int mLikeStatus;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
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

    public String getLinkImg() {
        return mLinkImg;
    }

    public void setLinkImg(String linkImg) {
        mLinkImg = linkImg;
    }

    public String getLinkTitle() {
        return mLinkTitle;
    }

    public void setLinkTitle(String linkTitle) {
        mLinkTitle = linkTitle;
    }

    public String getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(String likeCount) {
        mLikeCount = likeCount;
    }

    public int getLikeStatus() {
        return mLikeStatus;
    }

    /**
     * Takes any int. A reply without like_status leaves 0, the not-liked value.
     */
    public void setLikeStatus(int likeStatus) {
        mLikeStatus = likeStatus;
    }
}
