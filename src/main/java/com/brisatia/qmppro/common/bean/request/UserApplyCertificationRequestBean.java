/*
 * Request body carrying eight Strings for a certification application: contact details,
 * jigou_name, zhiwu, a card value and user_type, each written under its own JSON key next to the
 * base bean's fields.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UserApplyCertificationRequestBean extends BaseRequestBean {

    /**
     * No field has a default, so any field whose setter is never called stays null.
     */
    @SerializedName("name")
    private String mName;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("wechat")
    private String mWechat;

    /**
     * Gson writes mJigouName under jigou_name, a key taken from the annotation and not from the
     * field name.
     */
    @SerializedName("jigou_name")
    private String mJigouName;

    @SerializedName("zhiwu")
    private String mZhiwu;

    @SerializedName("card")
    private String mCard;

    /**
     * user_type is held as text, so a number used as a type must be set as a string, for example
     * "1" rather than 1.
     */
    @SerializedName("user_type")
    private String mUserType;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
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

    public String getWechat() {
        return mWechat;
    }

    public void setWechat(String wechat) {
        mWechat = wechat;
    }

    public String getJigouName() {
        return mJigouName;
    }

    public void setJigouName(String jigouName) {
        mJigouName = jigouName;
    }

    public String getZhiwu() {
        return mZhiwu;
    }

    public void setZhiwu(String zhiwu) {
        mZhiwu = zhiwu;
    }

    public String getCard() {
        return mCard;
    }

    public void setCard(String card) {
        mCard = card;
    }

    public String getUserType() {
        return mUserType;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }
}
