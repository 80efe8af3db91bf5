/*
 * Carries a new note to the server: the comment text, an anonymous flag and three project strings.
 * Gson serializes each one under its snake_case key, such as project_type.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CreateNoteRequestBean extends BaseRequestBean {

    @SerializedName("comment")
    private String mComment;

    /**
     * The flag is an int rather than a boolean, so a note whose flag was never set still sends 0.
     * The caller decides which numbers to pass, because the bean does no checking.
     */
    @SerializedName("anonymous")
    private int mAnonymous;

    @SerializedName("project")
    private String mProject;

    @SerializedName("project_type")
    private String mProjectType;

    @SerializedName("project_id")
    private String mProjectId;

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public int getAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(int anonymous) {
        mAnonymous = anonymous;
    }

    public String getProject() {
        return mProject;
    }

    public void setProject(String project) {
        mProject = project;
    }

    public String getProjectType() {
        return mProjectType;
    }

    public void setProjectType(String projectType) {
        mProjectType = projectType;
    }

    public String getProjectId() {
        return mProjectId;
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }
}
