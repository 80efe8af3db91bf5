/*
 * Request body for adding a comment: its text, the id it relates to, an anonymous flag and an
 * optional anonymous degree, each written by Gson under its SerializedName key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AddDynamicsCommentRequestBean extends BaseRequestBean {

    @SerializedName("comment")
    private String mComment;

    @SerializedName("relate_id")
    private String mRelateId;

    /**
     * An int, so the flag is always sent, as 0 when never set.
     */
    @SerializedName("anonymous")
    private int mAnonymous;

    /**
     * Left null when the post is not anonymous, so no degree is sent.
     */
    @SerializedName("anonymous_degree")
    private Integer mAnonymousDegree;

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public String getRelateId() {
        return mRelateId;
    }

    public void setRelateId(String relateId) {
        mRelateId = relateId;
    }

    public int getAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(int anonymous) {
        mAnonymous = anonymous;
    }

    public Integer getAnonymousDegree() {
        return mAnonymousDegree;
    }

    /**
     * Passing null clears the degree; Gson writes a null Integer only when its instance is
     * configured to serialize nulls.
     */
    public void setAnonymousDegree(Integer anonymousDegree) {
        mAnonymousDegree = anonymousDegree;
    }
}
