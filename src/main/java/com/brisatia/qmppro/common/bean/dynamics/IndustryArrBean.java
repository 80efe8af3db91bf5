/*
 * Gson model for one related industry: RelationBean plus role, description and year strings, under
 * the same three JSON keys AgencyArrBean maps.
 */
package com.brisatia.qmppro.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IndustryArrBean extends RelationBean  implements Serializable {
    @SerializedName("project_role")
    private String mProjectRole;

    @SerializedName("project_desc")
    private String mProjectDesc;

    /**
     * The year is kept as text exactly as sent, and is null when the key is missing; nothing here
     * parses it.
     */
    @SerializedName("project_year")
    private String mProjectYear;

    public String getProjectRole() {
        return mProjectRole;
    }

    public void setProjectRole(String projectRole) {
        mProjectRole = projectRole;
    }

    public String getProjectDesc() {
        return mProjectDesc;
    }

    public void setProjectDesc(String projectDesc) {
        mProjectDesc = projectDesc;
    }

    public String getProjectYear() {
        return mProjectYear;
    }

    public void setProjectYear(String projectYear) {
        mProjectYear = projectYear;
    }
}
