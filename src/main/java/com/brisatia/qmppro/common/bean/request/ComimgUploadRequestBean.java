/*
 * Collects eight String values (back, name, phone, company, zhiwu, email, wechat and web_url) into
 * one Gson-mapped object. Because the class declares only the eight-argument constructor, it has
 * no implicit no-argument one, so callers supply every value up front. Values can be changed
 * afterwards through the setters, and each getter returns its field as stored.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ComimgUploadRequestBean extends BaseRequestBean {

    /**
     * Holds the back value; like every other field, it stays null if the constructor is given
     * null.
     */
    @SerializedName("back")
    private String mBack;

    @SerializedName("name")
    private String mName;

    @SerializedName("phone")
    private String mPhone;

    @SerializedName("company")
    private String mCompany;

    @SerializedName("zhiwu")
    private String mZhiwu;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("wechat")
    private String mWechat;

    @SerializedName("web_url")
    private String mWebUrl;

    /**
     * Takes mWebUrl first, although that field is declared last. All eight parameters are Strings,
     * so passing them in another order still compiles and silently sends values under the wrong
     * keys, for example a phone number as the name.
     */
    public ComimgUploadRequestBean(String mWebUrl,String mBack, String mName, String mPhone, String mCompany, String mZhiwu, String mEmail, String mWechat) {
        this.mWebUrl = mWebUrl;
        this.mBack = mBack;
        this.mName = mName;
        this.mPhone = mPhone;
        this.mCompany = mCompany;
        this.mZhiwu = mZhiwu;
        this.mEmail = mEmail;
        this.mWechat = mWechat;
    }

    public String getWebUrl() {
        return mWebUrl;
    }

    public void setWebUrl(String mWebUrl) {
        this.mWebUrl = mWebUrl;
    }

    public String getBack() {
        return mBack;
    }

    public void setBack(String mBack) {
        this.mBack = mBack;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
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

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getWechat() {
        return mWechat;
    }

    public void setWechat(String mWechat) {
        this.mWechat = mWechat;
    }
}
