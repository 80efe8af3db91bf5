/*
 * Maps one JSON object to a person's profile through Gson: phone, email, icon, detail text,
 * company, position, wechat, unionid, type, nickname, usercode and person id. Every field is a
 * String bound to its key by @SerializedName, and each getter returns the stored value unchanged,
 * null when the key was absent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FriendListResponseBean implements Serializable {

    /**
     * The key is bind_phone; the annotation, not the field name, decides which JSON key fills this
     * field.
     */
    @SerializedName("bind_phone")
    private String mBindPhone;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("detail")
    private String mDetail;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("position")
    private String mPosition;
    /**
     * wechat and unionid are separate keys, so either can be set while the other is null.
     */
    @SerializedName("wechat")
    private String mWechat;
    @SerializedName("unionid")
    private String mUnionid;
    /**
     * Type is a free string; no set of allowed values is enforced here.
     */
    @SerializedName("type")
    private String mType;
    @SerializedName("nickname")
    private String mNickname;
    /**
     * usercode and person_id are kept as two separate values, and nothing here ties one to the
     * other.
     */
    @SerializedName("usercode")
    private String mUsercode;
    @SerializedName("person_id")
    private String mPersonId;

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public String getUsercode() {
        return mUsercode;
    }

    public void setUsercode(String usercode) {
        mUsercode = usercode;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String personId) {
        mPersonId = personId;
    }

    public String getBindPhone() {
        return mBindPhone;
    }

    public void setBindPhone(String bindPhone) {
        mBindPhone = bindPhone;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getWechat() {
        return mWechat;
    }

    public void setWechat(String wechat) {
        mWechat = wechat;
    }

    public String getUnionid() {
        return mUnionid;
    }

    public void setUnionid(String unionid) {
        mUnionid = unionid;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String position) {
        mPosition = position;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public String getDetail() {
        return mDetail;
    }

    public void setDetail(String detail) {
        mDetail = detail;
    }
}
