/*
 * Holds the data returned when one user is looked up by user code: identity and contact strings, a
 * friend flag, and two nested objects that each carry a wechat status and a phone status. Gson
 * fills the fields from the annotated keys and builds OppApplyBean and SelfApplyBean from the
 * opp_apply and self_apply objects. No getter supplies a default, so any field, including either
 * nested bean, is null when its key is missing.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

public class GetUserInfromByUsercodeResponse {

    @SerializedName("nickname")
    private String nickname;
    @SerializedName("usercode")
    private String usercode;
    @SerializedName("person_id")
    private String personId;
    @SerializedName("bind_phone")
    private String bindPhone;
    @SerializedName("wechat")
    private String wechat;
    @SerializedName("unionid")
    private String unionid;
    /**
     * Null when opp_apply is absent or null, so callers must check it before reading its status
     * fields.
     */
    @SerializedName("opp_apply")
    private OppApplyBean oppApply;
    @SerializedName("self_apply")
    private SelfApplyBean selfApply;
    /**
     * Kept as a string rather than a boolean, with the server's text stored unchanged, so checks
     * must compare against the exact values the server sends.
     */
    @SerializedName("is_friend")
    private String isFriend;
    @SerializedName("icon")
    private String icon;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(String isFriend) {
        this.isFriend = isFriend;
    }

    public OppApplyBean getOppApply() {
        return oppApply;
    }

    public void setOppApply(OppApplyBean oppApply) {
        this.oppApply = oppApply;
    }

    public SelfApplyBean getSelfApply() {
        return selfApply;
    }

    public void setSelfApply(SelfApplyBean selfApply) {
        this.selfApply = selfApply;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Has the same two keys as SelfApplyBean but is a separate type, so the two cannot be passed
     * interchangeably and a change to one does not carry over to the other.
     */
    public static class OppApplyBean {
        @SerializedName("wechat_status")
        private String wechatStatus;
        @SerializedName("phone_status")
        private String phoneStatus;

        public String getWechatStatus() {
            return wechatStatus;
        }

        public void setWechatStatus(String wechatStatus) {
            this.wechatStatus = wechatStatus;
        }

        public String getPhoneStatus() {
            return phoneStatus;
        }

        public void setPhoneStatus(String phoneStatus) {
            this.phoneStatus = phoneStatus;
        }
    }

    /**
     * Filled from the self_apply object. Both status values stay as raw strings with no default,
     * so each may be null.
     */
    public static class SelfApplyBean {
        @SerializedName("wechat_status")
        private String wechatStatus;
        @SerializedName("phone_status")
        private String phoneStatus;

        public String getWechatStatus() {
            return wechatStatus;
        }

        public void setWechatStatus(String wechatStatus) {
            this.wechatStatus = wechatStatus;
        }

        public String getPhoneStatus() {
            return phoneStatus;
        }

        public void setPhoneStatus(String phoneStatus) {
            this.phoneStatus = phoneStatus;
        }
    }
}
