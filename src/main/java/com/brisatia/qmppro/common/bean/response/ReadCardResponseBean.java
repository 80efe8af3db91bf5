/*
 * Holds the result of reading a business card as Gson parses it: a status in code plus one list of
 * strings per kind of contact data. A caller checks mCode first, then takes the lists it needs;
 * any kind the service did not return stays null rather than empty.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of the card recognition service: each field lists the values read from a business card.
public class ReadCardResponseBean implements Serializable {

    // "0" when the card was read.
    @SerializedName("code")
    private String mCode;
    /**
     * A list because one card can carry several values; for a card with two mobile numbers,
     * mMobile holds two strings while mName may still hold one.
     */
    @SerializedName("name")
    private List<String> mName;
    @SerializedName("title")
    private List<String> mTitle;
    @SerializedName("comp")
    private List<String> mComp;
    @SerializedName("tel")
    private List<String> mTel;
    @SerializedName("mobile")
    private List<String> mMobile;
    @SerializedName("email")
    private List<String> mEmail;
    @SerializedName("im")
    private List<String> mIm;

    /**
     * Compare with "0".equals(getCode()) rather than ==, since the value is a parsed String and
     * may also be null.
     */
    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public List<String> getName() {
        return mName;
    }

    public void setName(List<String> name) {
        mName = name;
    }

    public List<String> getTitle() {
        return mTitle;
    }

    public void setTitle(List<String> title) {
        mTitle = title;
    }

    public List<String> getComp() {
        return mComp;
    }

    public void setComp(List<String> comp) {
        mComp = comp;
    }

    public List<String> getTel() {
        return mTel;
    }

    public void setTel(List<String> tel) {
        mTel = tel;
    }

    public List<String> getMobile() {
        return mMobile;
    }

    public void setMobile(List<String> mobile) {
        mMobile = mobile;
    }

    public List<String> getEmail() {
        return mEmail;
    }

    public void setEmail(List<String> email) {
        mEmail = email;
    }

    public List<String> getIm() {
        return mIm;
    }

    public void setIm(List<String> im) {
        mIm = im;
    }
}
