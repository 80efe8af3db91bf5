/*
 * Gson model for one related person. It adds to RelationBean the person id, the role, description
 * and year keys shared with the agency and industry models, and an is_focus value.
 */
package com.brisatia.qmppro.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonArrBean extends RelationBean implements Serializable {

    /**
     * The JSON key is personid without an underscore, unlike person_id in DynamicsItemBean.
     */
    @SerializedName("personid")
    private String mPersonid;
    @SerializedName("project_role")
    private String mProjectRole;
    @SerializedName("project_desc")
    private String mProjectDesc;
    @SerializedName("project_year")
    private String mProjectYear;

    /**
     * Accessors for mIsFocus, declared before the field below; the value stays the raw is_focus
     * string, null when absent.
     */
    public String getIsFocus() {
        return mIsFocus;
    }

    public void setIsFocus(String isFocus) {
        mIsFocus = isFocus;
    }

    @SerializedName("is_focus")
    private String mIsFocus;

    public String getPersonid() {
        return mPersonid;
    }

    public void setPersonid(String personid) {
        this.mPersonid = personid;
    }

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
