/*
 * Holds one user's card as Gson maps it from JSON: identity (uuid, nickname, headimgurl), user
 * type, company, zhiwei, contact fields (wechat, phone, email), plus claim and follow state. Each
 * field is set only by its own setter or by Gson, and none is derived from another. All fields but
 * mFocusStatus are strings and read as null when their key is missing. mFocusStatus is an int, so
 * it reads as 0 when absent, not the 1 that marks following.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// Reply of user/showUserInfomation: the card of a user.
public class UserInformationResponseBean implements Serializable {

    /**
     * uuid string identifying the user, kept exactly as sent.
     */
    @SerializedName("uuid")
    private String mUuid;
    @SerializedName("nickname")
    private String mNickname;
    @SerializedName("headimgurl")
    private String mHeadimgurl;
    /**
     * user_type is held as a string, so compare it with string values, not numbers.
     */
    @SerializedName("user_type")
    private String mUserType;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("zhiwei")
    private String mZhiwei;
    @SerializedName("wechat")
    private String mWechat;
    /**
     * Contact values such as phone and email are held as sent; nothing here formats or validates
     * them.
     */
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("email")
    private String mEmail;
    // "1" when the user claimed a person entry.
    @SerializedName("claim_type")
    private String mClaimType;
    // 1 when the current user follows this user.
    @SerializedName("focus_status")
    private int mFocusStatus;

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public String getHeadimgurl() {
        return mHeadimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        mHeadimgurl = headimgurl;
    }

    public String getUserType() {
        return mUserType;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getZhiwei() {
        return mZhiwei;
    }

    public void setZhiwei(String zhiwei) {
        mZhiwei = zhiwei;
    }

    public String getWechat() {
        return mWechat;
    }

    public void setWechat(String wechat) {
        mWechat = wechat;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getClaimType() {
        return mClaimType;
    }

    public void setClaimType(String claimType) {
        mClaimType = claimType;
    }

    public int getFocusStatus() {
        return mFocusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        mFocusStatus = focusStatus;
    }
}
