/*
 * Gson model for one related agency, extending RelationBean with three strings taken as sent; a
 * missing key leaves its field null.
 */
package com.brisatia.qmppro.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgencyArrBean extends RelationBean implements Serializable {

    /**
     * project_role : 机构角色
     * project_desc : 关联描述
     * project_year : 关联时间
     */

    @SerializedName("project_role")
    private String mProjectRole;
    @SerializedName("project_desc")
    private String mProjectDesc;
    /**
     * The year is kept as text, not a number or date, so any sorting or formatting must parse it
     * first.
     */
    @SerializedName("project_year")
    private String mProjectYear;

    public String getProjectRole() {
        return mProjectRole;
    }

    public void setProjectRole(String projectRole) {
        this.mProjectRole = projectRole;
    }

    public String getProjectDesc() {
        return mProjectDesc;
    }

    public void setProjectDesc(String projectDesc) {
        this.mProjectDesc = projectDesc;
    }

    public String getProjectYear() {
        return mProjectYear;
    }

    public void setProjectYear(String projectYear) {
        this.mProjectYear = projectYear;
    }
}
