/*
 * Holds one parsed record with fifteen text fields that Gson fills from the JSON keys given in
 * SerializedName, plus a local boolean focus flag. All getters return stored values unchanged, so
 * an absent key reads as null. The flag is read with isFocus and set with setFocus.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShowFollowlistResponseBean implements Serializable {
    /**
     * Has no SerializedName key and starts true for every instance made through the constructor,
     * unlike the text fields, which start null; calling setFocus(false) clears it.
     */
    private boolean isFocus = true;
    /**
     * Each text field below stays null until Gson finds its key or a setter runs; none of the
     * getters substitute a default.
     */
    @SerializedName("id")
    private String mId;
    @SerializedName("person_id")
    private String mPersonId;
    @SerializedName("uuid")
    private String mUuid;
    /**
     * Kept as text rather than a boolean, so callers compare the string themselves.
     */
    @SerializedName("display_flag")
    private String mDisplayFlag;
    @SerializedName("name")
    private String mName;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("unionid")
    private String mUnionid;
    @SerializedName("project_id")
    private String mProjectId;
    /**
     * Both type codes are strings, so comparisons must use equals rather than numeric checks.
     */
    @SerializedName("type")
    private String mType;
    @SerializedName("claim_type")
    private String mClaimType;
    @SerializedName("nickname")
    private String mNickname;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("position")
    private String mPosition;
    /**
     * Ticket and ticket id are separate keys that arrive independently, so one may be present
     * while the other is null.
     */
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("ticket_id")
    private String mTicketId;

    /**
     * Returns the flag as held, which is true unless it has been changed.
     */
    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getPersonId() {
        return mPersonId;
    }

    public void setPersonId(String mPersonId) {
        this.mPersonId = mPersonId;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String mUuid) {
        this.mUuid = mUuid;
    }

    public String getDisplayFlag() {
        return mDisplayFlag;
    }

    public void setDisplayFlag(String mDisplayFlag) {
        this.mDisplayFlag = mDisplayFlag;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public String getUnionid() {
        return mUnionid;
    }

    public void setUnionid(String mUnionid) {
        this.mUnionid = mUnionid;
    }

    public String getProjectId() {
        return mProjectId;
    }

    public void setProjectId(String mProjectId) {
        this.mProjectId = mProjectId;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getClaimType() {
        return mClaimType;
    }

    public void setClaimType(String mClaimType) {
        this.mClaimType = mClaimType;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String mNickname) {
        this.mNickname = mNickname;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String mCompany) {
        this.mCompany = mCompany;
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String mPosition) {
        this.mPosition = mPosition;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    public String getTicketId() {
        return mTicketId;
    }

    public void setTicketId(String mTicketId) {
        this.mTicketId = mTicketId;
    }
}
