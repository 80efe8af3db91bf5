/*
 * Maps one flat reply about a product: name, icon, yewu, lunci and detail, all as strings. It has
 * no nested list, unlike the list replies beside it, so the reply object itself is the record.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompanyBusinessResponseBean implements Serializable {
    @SerializedName("product")
    private String mProduct;
    @SerializedName("icon")
    private String mIcon;
    /**
     * A key missing from the reply leaves its field null, so each getter here may return null.
     */
    @SerializedName("yewu")
    private String mYewu;
    @SerializedName("lunci")
    private String mLunci;
    @SerializedName("detail")
    private String mDetail;

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        mProduct = product;
    }

    public String getIcon() {
        return mIcon;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public String getYewu() {
        return mYewu;
    }

    public void setYewu(String yewu) {
        mYewu = yewu;
    }

    public String getLunci() {
        return mLunci;
    }

    public void setLunci(String lunci) {
        mLunci = lunci;
    }

    public String getDetail() {
        return mDetail;
    }

    public void setDetail(String detail) {
        mDetail = detail;
    }
}
