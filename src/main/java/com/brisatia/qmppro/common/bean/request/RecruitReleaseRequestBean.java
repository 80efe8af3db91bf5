/*
 * Carries agency details (name, description, uuid, type) and position details (name, description),
 * plus city and working years, each bound by @SerializedName to a snake_case JSON key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述：机构求职发布
 */
public class RecruitReleaseRequestBean extends BaseRequestBean {
    @SerializedName("agency_name")
    private String mAgencyName;
    @SerializedName("agency_desc")
    private String mAgencyDesc;
    @SerializedName("position_desc")
    private String mPositionDesc;
    @SerializedName("position_name")
    private String mPositionName;
    @SerializedName("agency_uuid")
    private String mAgencyUuid;
    /**
     * The only int field: it defaults to 0 and is always serialized, while the string fields stay
     * null until set.
     */
    @SerializedName("agency_type")
    private int mAgencyType;
    @SerializedName("city")
    private String mCity;
    /**
     * Working years is kept as a string, so the value is passed as text and not parsed here.
     */
    @SerializedName("working_year")
    private String mWorkingYear;

    /**
     * Getters return the raw field without a "" default, so unset strings read as null.
     */
    public String getPositionName() {
        return mPositionName;
    }

    public void setPositionName(String positionName) {
        mPositionName = positionName;
    }

    public String getAgencyUuid() {
        return mAgencyUuid;
    }

    public void setAgencyUuid(String agencyUuid) {
        mAgencyUuid = agencyUuid;
    }

    public int getAgencyType() {
        return mAgencyType;
    }

    public void setAgencyType(int agencyType) {
        mAgencyType = agencyType;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getWorkingYear() {
        return mWorkingYear;
    }

    public void setWorkingYear(String workingYear) {
        mWorkingYear = workingYear;
    }

    public String getAgencyName() {
        return mAgencyName;
    }

    public void setAgencyName(String agencyName) {
        mAgencyName = agencyName;
    }

    public String getAgencyDesc() {
        return mAgencyDesc;
    }

    public void setAgencyDesc(String agencyDesc) {
        mAgencyDesc = agencyDesc;
    }

    public String getPositionDesc() {
        return mPositionDesc;
    }

    public void setPositionDesc(String positionDesc) {
        mPositionDesc = positionDesc;
    }
}
