/*
 * Carries a single product id, written to JSON under the key productid.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ProductClaimUserinfoRequestBean extends BaseRequestBean {
    @SerializedName("productid")
    private String mProductid;

    /**
     * May return null, unlike getters elsewhere that fall back to "".
     */
    public String getProductid() {
        return mProductid;
    }

    public void setProductid(String productid) {
        mProductid = productid;
    }
}
