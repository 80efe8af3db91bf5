/*
 * Request body with three strings, written by Gson under role_type, zhiwei and company.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AddSimpleInfoRequestBean extends BaseRequestBean {

    /**
     * role_type :
     * zhiwei :
     * company :
     */

    @SerializedName("role_type")
    private String roleType;
    @SerializedName("zhiwei")
    private String mZhiwei;
    @SerializedName("company")
    private String mCompany;

    /**
     * The zhiwei and company accessors keep the m prefix (getmZhiwei, setmCompany and so on), so
     * callers must use these exact names. Gson ignores accessor names and reads the fields.
     */
    public String getmZhiwei() {
        return mZhiwei;
    }

    public void setmZhiwei(String mZhiwei) {
        this.mZhiwei = mZhiwei;
    }

    public String getmCompany() {
        return mCompany;
    }

    public void setmCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }
}
