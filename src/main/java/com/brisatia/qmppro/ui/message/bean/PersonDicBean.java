/*
 * A serializable person record holding avatar, name, company, position and id strings. Gson fills
 * it from JSON using the snake_case keys given in @SerializedName, and because it implements
 * Serializable it can be put into a Bundle or Intent.
 */
package com.brisatia.qmppro.ui.message.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 人员对象 头像 姓名 公司 职位
 */
public class PersonDicBean implements Serializable {
    /**
     * Gson matches these JSON keys and not the field names, so renaming a field is harmless, but
     * any key here must stay identical to the payload or that field stays null.
     */
    @SerializedName("person_header")
    private String mPersonHeader;
    @SerializedName("person_name")
    private String mPersonName;
    @SerializedName("person_company")
    private String mPersonCompany;
    @SerializedName("person_zhiwei")
    private String mPersonZhiwei;
    @SerializedName("person_id")
    private String mPersonId;

    public String getPersonHeader() {
        return mPersonHeader;
    }

    public void setPersonHeader(String mPersonHeader) {
        this.mPersonHeader = mPersonHeader;
    }

    public String getPersonName() {
        return mPersonName;
    }

    public void setPersonName(String mPersonName) {
        this.mPersonName = mPersonName;
    }

    public String getPersonCompany() {
        return mPersonCompany;
    }

    public void setPersonCompany(String mPersonCompany) {
        this.mPersonCompany = mPersonCompany;
    }

    public String getPersonZhiwei() {
        return mPersonZhiwei;
    }

    public void setPersonZhiwei(String mPersonZhiwei) {
        this.mPersonZhiwei = mPersonZhiwei;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String mPersonId) {
        this.mPersonId = mPersonId;
    }
}
