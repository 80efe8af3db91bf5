/*
 * Carries four string parameters, jigou, person, product and theme, each sent under its
 * @SerializedName key. The getters and setters store and return the values unchanged.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class IndexFocusRequestBean extends BaseRequestBean {
    /**
     * All four fields start as null and have no "" default in their getters.
     */
    @SerializedName("jigou")
    private String mJigou;

    @SerializedName("person")
    private String mPerson;

    @SerializedName("product")
    private String mProduct;

    @SerializedName("theme")
    private String mTheme;

    public String getJigou() {
        return mJigou;
    }

    public void setJigou(String mJigou) {
        this.mJigou = mJigou;
    }

    public String getPerson() {
        return mPerson;
    }

    public void setPerson(String mPerson) {
        this.mPerson = mPerson;
    }

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String mProduct) {
        this.mProduct = mProduct;
    }

    public String getTheme() {
        return mTheme;
    }

    public void setTheme(String mTheme) {
        this.mTheme = mTheme;
    }
}
