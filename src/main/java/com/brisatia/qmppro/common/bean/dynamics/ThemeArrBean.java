/*
 * Holds a project entry's role, description and year as Gson-mapped strings, on top of the shared
 * project fields inherited from RelationBean.
 */
package com.brisatia.qmppro.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThemeArrBean extends RelationBean implements Serializable {
    @SerializedName("project_role")
    private String mProjectRole;
    @SerializedName("project_desc")
    private String mProjectDesc;
    /**
     * project_year is kept as a String, so Gson stores the JSON value as text and no numeric
     * parsing or range check happens here.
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
