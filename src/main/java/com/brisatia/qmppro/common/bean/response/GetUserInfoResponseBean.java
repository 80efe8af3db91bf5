/*
 * Carries the profile data returned for a user. Gson fills each private field from the JSON key
 * named in its @SerializedName annotation, and callers read or overwrite the values through
 * matching getters and setters. Nothing is checked or derived, and the values are kept as the
 * server sent them, almost all as text. Only getEnterpriseType replaces a missing value with an
 * empty string, so every other String getter can return null when its key was absent or null.
 * Implementing Serializable lets a filled instance be written with Java serialization.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Field names mix the m prefix with unprefixed names. For annotated fields Gson matches only the
 * annotation value, so renaming such a field leaves parsing unchanged, while editing the
 * annotation changes which key fills it.
 */
public class GetUserInfoResponseBean implements Serializable {

    @SerializedName("nickname")
    private String mNickname;
    @SerializedName("headimgurl")
    private String mHeadimgurl;
    @SerializedName("bind_flag")
    private String mBindFlag;
    @SerializedName("bind_phone")
    private String mBindPhone;
    @SerializedName("usercode")
    private String mUsercode;
    @SerializedName("claim_type")
    private String mClaimType;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("person_id")
    private String mPersonId;
    @SerializedName("role")
    private String mRole;
    @SerializedName("zhiwu")
    private String mZhiwu;
    @SerializedName("app_focus")
    private String mAppFocus;
    @SerializedName("uuid")
    private String mUuid;
    @SerializedName("ali_icon")
    private String aliIcon;
    @SerializedName("wechat")
    private String wechat;
    @SerializedName("flower_name")
    private String flowerName;
    @SerializedName("vip_type")
    private String mVipType;
    /**
     * This is a primitive int, so a response without vip_type_id leaves it at 0, which looks the
     * same as a real 0. A value Gson cannot read as an integer makes parsing throw.
     */
    @SerializedName("vip_type_id")
    private int mVipTypeId;
    @SerializedName("vip_end_time")
    private String mVipEndTime;
    @SerializedName("app_share_url")
    private String mAppShareUrl;

    /**
     * Returns an empty string when enterprise_type was missing, so display or equals code can use
     * the result directly. Passing null to the setter gives the same empty result here.
     */
    public String getEnterpriseType() {
        return mEnterpriseType == null ? "" : mEnterpriseType;
    }

    public void setEnterpriseType(String mEnterpriseType) {
        this.mEnterpriseType = mEnterpriseType;
    }

    private String vip_start_time;
    @SerializedName("enterprise_type")
    private String mEnterpriseType;

    public String getBindPhone() {
        return mBindPhone;
    }

    public void setBindPhone(String mBindPhone) {
        this.mBindPhone = mBindPhone;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String mNickname) {
        this.mNickname = mNickname;
    }

    public String getHeadimgurl() {
        return mHeadimgurl;
    }

    public void setHeadimgurl(String mHeadimgurl) {
        this.mHeadimgurl = mHeadimgurl;
    }

    public String getBindFlag() {
        return mBindFlag;
    }

    public void setBindFlag(String mBindFlag) {
        this.mBindFlag = mBindFlag;
    }


    public String getUsercode() {
        return mUsercode;
    }

    public void setUsercode(String mUsercode) {
        this.mUsercode = mUsercode;
    }

    public String getClaimType() {
        return mClaimType;
    }

    public void setClaimType(String mClaimType) {
        this.mClaimType = mClaimType;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String mPersonId) {
        this.mPersonId = mPersonId;
    }


    public String getRole() {
        return mRole;
    }

    public void setRole(String mRole) {
        this.mRole = mRole;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    public String getZhiwu() {
        return mZhiwu;
    }

    public void setZhiwu(String mZhiwu) {
        this.mZhiwu = mZhiwu;
    }

    public String getAppFocus() {
        return mAppFocus;
    }

    public void setAppFocus(String mAppFocus) {
        this.mAppFocus = mAppFocus;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String mUuid) {
        this.mUuid = mUuid;
    }

    public String getAliIcon() {
        return aliIcon;
    }

    public void setAliIcon(String aliIcon) {
        this.aliIcon = aliIcon;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getFlowerName() {
        return flowerName;
    }

    public void setFlowerName(String flowerName) {
        this.flowerName = flowerName;
    }

    public String getVipType() {
        return mVipType;
    }

    public void setVipType(String mVipType) {
        this.mVipType = mVipType;
    }

    public int getVipTypeId() {
        return mVipTypeId;
    }

    public void setVipTypeId(int mVipTypeId) {
        this.mVipTypeId = mVipTypeId;
    }

    public String getVipEndTime() {
        return mVipEndTime;
    }

    public void setVipEndTime(String mVipEndTime) {
        this.mVipEndTime = mVipEndTime;
    }

    public String getAppShareUrl() {
        return mAppShareUrl;
    }

    public void setAppShareUrl(String mAppShareUrl) {
        this.mAppShareUrl = mAppShareUrl;
    }

    public String getVip_start_time() {
        return vip_start_time;
    }

    public void setVip_start_time(String vip_start_time) {
        this.vip_start_time = vip_start_time;
    }
}
