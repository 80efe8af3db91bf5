/*
 * Holds one company role record that Gson parses from JSON. Each @SerializedName maps a snake_case
 * key onto a camelCase field. Every value stays a String, including the start date, capital and
 * percent, so nothing is parsed or checked here and callers must convert values themselves. The
 * nested rel_project object becomes a RelProjectBean.
 */
package com.brisatia.qmppro.ui.personrole.bean;

import com.google.gson.annotations.SerializedName;

public class RoleBaseBean {
    /**
     * company : String
     * role : String
     * qy_start_date : String
     * qy_ziben : String
     * qy_status : String
     * percent : String
     * qy_province : String
     * detail : String
     * rel_project : RelProjectBean
     */

    @SerializedName("company")
    private String company;
    @SerializedName("role")
    private String role;
    @SerializedName("qy_start_date")
    private String qyStartDate;
    @SerializedName("qy_ziben")
    private String qyZiben;
    @SerializedName("qy_status")
    private String qyStatus;
    /**
     * Percent is kept as raw text, so any arithmetic on it needs a parse step first, and that
     * parse can fail.
     */
    @SerializedName("percent")
    private String percent;
    @SerializedName("qy_province")
    private String qyProvince;
    @SerializedName("detail")
    private String detail;
    /**
     * Gson leaves a field at null when its key is absent, so this reference, like every String
     * here, may be null.
     */
    @SerializedName("rel_project")
    private RelProjectBean relProject;

    public String getCompany() {
        return company;
    }

    /**
     * Gson fills fields directly by reflection, so these setters matter only to code that builds
     * or edits a bean by hand.
     */
    public void setCompany(String company) {
        this.company = company;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getQyStartDate() {
        return qyStartDate;
    }

    public void setQyStartDate(String qyStartDate) {
        this.qyStartDate = qyStartDate;
    }

    public String getQyZiben() {
        return qyZiben;
    }

    public void setQyZiben(String qyZiben) {
        this.qyZiben = qyZiben;
    }

    public String getQyStatus() {
        return qyStatus;
    }

    public void setQyStatus(String qyStatus) {
        this.qyStatus = qyStatus;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getQyProvince() {
        return qyProvince;
    }

    public void setQyProvince(String qyProvince) {
        this.qyProvince = qyProvince;
    }

    public RelProjectBean getRelProject() {
        return relProject;
    }

    public void setRelProject(RelProjectBean relProject) {
        this.relProject = relProject;
    }
}
