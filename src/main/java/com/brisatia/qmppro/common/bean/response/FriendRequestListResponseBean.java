/*
 * Maps one JSON object through Gson into apply id and apply type, usercode, person id, unionid,
 * nickname, icon, company, position and claim type. Unlike most beans beside it, it does not
 * implement Serializable and its fields carry no m prefix, but the @SerializedName keys still fix
 * the JSON names.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

public class FriendRequestListResponseBean {

    /**
     * apply_id stays a String even when the server sends a number, since Gson stores numbers in
     * String fields as their text.
     */
    @SerializedName("apply_id")
    private String applyId;
    @SerializedName("usercode")
    private String usercode;
    @SerializedName("icon")
    private String icon;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("person_id")
    private String personId;
    @SerializedName("unionid")
    private String unionid;
    /**
     * apply_type is raw text; this class attaches no meaning or check to its value.
     */
    @SerializedName("apply_type")
    private String applyType;
    @SerializedName("company")
    private String company;
    @SerializedName("position")
    private String position;
    /**
     * claim_type is read under the same key as in the entries of FansListResponseBean.
     */
    @SerializedName("claim_type")
    private String claimType;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }
}
