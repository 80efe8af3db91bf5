/*
 * Names one comment to delete. Gson writes the single field under the key comment_id, and that key
 * must match the server's name exactly.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DeleteDynamicsCommentRequestBean extends BaseRequestBean {

    @SerializedName("comment_id")
    private String mCommentId;

    public String getCommentId() {
        return mCommentId;
    }

    public void setCommentId(String commentId) {
        mCommentId = commentId;
    }
}
