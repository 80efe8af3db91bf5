/*
 * Holds the name, phone, jigou_name, zhiwu and card strings of one request, each bound to its JSON
 * key by @SerializedName.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ApplyProRequestBean extends BaseRequestBean {

    @SerializedName("name")
    private String mName;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("jigou_name")
    private String mJigouName;
    @SerializedName("zhiwu")
    private String mZhiwu;
    @SerializedName("card")
    private String mCard;

    /**
     * Every getter in this class maps null to "", so reading a field before its setter runs gives
     * an empty string. The fields themselves keep null, and Gson with default settings omits them.
     */
    public String getName() {
        return mName == null ? "" : mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPhone() {
        return mPhone == null ? "" : mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getJigouName() {
        return mJigouName == null ? "" : mJigouName;
    }

    public void setJigouName(String jigouName) {
        mJigouName = jigouName;
    }

    public String getZhiwu() {
        return mZhiwu == null ? "" : mZhiwu;
    }

    public void setZhiwu(String zhiwu) {
        mZhiwu = zhiwu;
    }

    public String getCard() {
        return mCard == null ? "" : mCard;
    }

    public void setCard(String card) {
        mCard = card;
    }
}
