/*
 * Request body with a like value and the id of one comment, sent as like and comment_id.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CommentLikeRequestBean extends BaseRequestBean {

    /**
     * An int, so an unset like is sent as 0.
     */
    @SerializedName("like")
    private int mLike;

    @SerializedName("comment_id")
    private String mCommentId;

    public int getLike() {
        return mLike;
    }

    public void setLike(int like) {
        mLike = like;
    }

    public String getCommentId() {
        return mCommentId;
    }

    public void setCommentId(String commentId) {
        mCommentId = commentId;
    }
}
