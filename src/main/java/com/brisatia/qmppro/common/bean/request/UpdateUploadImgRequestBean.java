/*
 * Request body for editing a saved card: nine Strings, each mapped to a JSON key by
 * @SerializedName, filled in one go by the constructor and changeable afterwards through matching
 * setters. There is no no-argument constructor, so every instance comes from the nine-argument
 * one.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Edits a saved card: its id plus the same keys as ComimgUploadRequestBean, all filled at
 * construction. A null argument is left out of the body.
 */
public class UpdateUploadImgRequestBean extends BaseRequestBean {

    @SerializedName("card_id")
    private String mCardId;

    @SerializedName("web_url")
    private String mWebUrl;

    @SerializedName("back")
    private String mBack;

    @SerializedName("name")
    private String mName;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("company")
    private String mCompany;

    /**
     * zhiwu is sent under the same key as in UserApplyCertificationRequestBean and
     * WorkplaceContactsRequestBean.
     */
    @SerializedName("zhiwu")
    private String mZhiwu;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("wechat")
    private String mWechat;

    /**
     * Order: card id, front image url, back image url, then the card's text fields.
     */
    public UpdateUploadImgRequestBean(String cardId, String webUrl, String back, String name, String phone, String company, String zhiwu, String email, String wechat) {
        // All nine parameters are Strings, so the compiler cannot catch two swapped arguments;
        // each is stored into the field at the same position, so the fourth, name, lands in mName
        // and is sent under name.
        mCardId = cardId;
        mWebUrl = webUrl;
        mBack = back;
        mName = name;
        mPhone = phone;
        mCompany = company;
        mZhiwu = zhiwu;
        mEmail = email;
        mWechat = wechat;
    }

    /**
     * Each getter and setter only reads or replaces one field; a setter called after construction
     * overrides the value the constructor stored.
     */
    public String getCardId() {
        return mCardId;
    }

    public void setCardId(String cardId) {
        mCardId = cardId;
    }

    public String getWebUrl() {
        return mWebUrl;
    }

    public void setWebUrl(String webUrl) {
        mWebUrl = webUrl;
    }

    public String getBack() {
        return mBack;
    }

    public void setBack(String back) {
        mBack = back;
    }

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

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getZhiwu() {
        return mZhiwu;
    }

    public void setZhiwu(String zhiwu) {
        mZhiwu = zhiwu;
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
}
