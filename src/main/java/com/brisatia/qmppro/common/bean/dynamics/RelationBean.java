/*
 * Base class for the dynamics beans, carrying the project fields its subclasses share. Gson maps
 * each field from its @SerializedName key, and subclasses inherit its Serializable support.
 */
package com.brisatia.qmppro.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RelationBean implements Serializable {
    @SerializedName("project")
    private String project;
    @SerializedName("project_icon")
    private String projectIcon;
    @SerializedName("project_ticket")
    private String projectTicket;
    @SerializedName("project_detail")
    private String mProjectDetail;
    private String projectType;

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getProjectIcon() {
        return projectIcon;
    }

    public void setProjectIcon(String projectIcon) {
        this.projectIcon = projectIcon;
    }

    public String getProjectTicket() {
        return projectTicket;
    }

    public void setProjectTicket(String projectTicket) {
        this.projectTicket = projectTicket;
    }

    public String getProjectDetail() {
        return mProjectDetail;
    }

    public void setProjectDetail(String projectDetail) {
        mProjectDetail = projectDetail;
    }
}
