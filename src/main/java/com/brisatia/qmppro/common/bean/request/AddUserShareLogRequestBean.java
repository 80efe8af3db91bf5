/*
 * Request body naming one project by its type and id, both strings, sent as project_type and
 * project_id.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AddUserShareLogRequestBean extends BaseRequestBean {

    /**
     * A null field is left out under Gson's default settings.
     */
    @SerializedName("project_type")
    private String mProjectType;

    @SerializedName("project_id")
    private String mProjectId;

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
