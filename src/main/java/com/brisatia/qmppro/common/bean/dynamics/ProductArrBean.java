/*
 * Holds one product entry that Gson builds from JSON. Each annotated field takes the snake_case
 * key named in its @SerializedName, and the getters and setters read and write those fields with
 * no conversion. Because it extends RelationBean, Gson also fills the inherited project,
 * project_icon, project_ticket and project_detail keys into the same object.
 */
package com.brisatia.qmppro.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductArrBean extends RelationBean implements Serializable {
    @SerializedName("project_id")
    private String mProjectId;
    @SerializedName("comment_id")
    private String mCommentId;
    @SerializedName("project_type")
    private String mProjectType;
    /**
     * Gson leaves this primitive at 0 when is_focus is missing from the JSON, so an explicit 0
     * cannot be told apart from an absent key.
     */
    @SerializedName("is_focus")
    private int mIsFocus;
    @SerializedName("claim_type")
    private String mClaimType;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("ticket_id")
    private String mTicketId;

    public String getProjectId() {
        return mProjectId;
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    public String getCommentId() {
        return mCommentId;
    }

    public void setCommentId(String commentId) {
        mCommentId = commentId;
    }

    public String getProjectType() {
        return mProjectType;
    }

    public void setProjectType(String projectType) {
        mProjectType = projectType;
    }

    public int getIsFocus() {
        return mIsFocus;
    }

    public void setIsFocus(int isFocus) {
        mIsFocus = isFocus;
    }

    public String getClaimType() {
        return mClaimType;
    }

    public void setClaimType(String claimType) {
        mClaimType = claimType;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public String getTicketId() {
        return mTicketId;
    }

    public void setTicketId(String ticketId) {
        mTicketId = ticketId;
    }
}
