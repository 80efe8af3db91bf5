/*
 * Request body of five strings, written by Gson under product, hangye1, yewu, company and icon
 * alongside the BaseRequestBean fields. Each accessor is a direct read or write, so nothing is
 * validated or defaulted. An unset field stays null, and whether Gson writes it as null or leaves
 * it out depends on how Gson is configured.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AddProductRequestBean extends BaseRequestBean {

    /**
     * product :
     * hangye1 :
     * yewu :
     * company :
     * icon :
     */

    @SerializedName("product")
    private String mProduct;
    @SerializedName("hangye1")
    private String mHangye1;
    @SerializedName("yewu")
    private String mYewu;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("icon")
    private String mIcon;

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        mProduct = product;
    }

    public String getHangye1() {
        return mHangye1;
    }

    public void setHangye1(String hangye1) {
        mHangye1 = hangye1;
    }

    public String getYewu() {
        return mYewu;
    }

    public void setYewu(String yewu) {
        mYewu = yewu;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }
}
