/*
 * Holds a user's identity strings, which Gson parses from the keys in their @SerializedName, plus
 * the project fields inherited from RelationBean. A separate showQid flag has no @SerializedName
 * and is set through its own accessor. That flag starts false.
 */
package com.brisatia.qmppro.common.bean.dynamics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfoBean extends RelationBean implements Serializable {
    @SerializedName("uuid")
    private String uuid;
    /**
     * anonymous is typed String, so the JSON value is kept as text and no boolean conversion
     * happens here.
     */
    @SerializedName("anonymous")
    private String anonymous;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("claim_type")
    private String claimType;
    @SerializedName("person_id")
    private String personId;
    @SerializedName("unionid")
    private String unionid;
    @SerializedName("person_ticket")
    private String personTicket;
    @SerializedName("usercode")
    private String usercode;
    private boolean showQid;

    /**
     * Gson calls a no-argument constructor when one exists, so parsed objects also start with
     * showQid false unless the JSON carries that key.
     */
    public UserInfoBean() {
        showQid = false;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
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

    public String getPersonTicket() {
        return personTicket;
    }

    public void setPersonTicket(String personTicket) {
        this.personTicket = personTicket;
    }

    public String getUsercode() {
        return usercode;
    }

    public void setUsercode(String usercode) {
        this.usercode = usercode;
    }

    public boolean isShowQid() {
        return showQid;
    }

    public void setShowQid(boolean showQid) {
        this.showQid = showQid;
    }
}
