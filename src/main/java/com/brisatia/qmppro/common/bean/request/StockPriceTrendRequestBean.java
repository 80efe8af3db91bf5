/*
 * Adds an ipo_code string to BaseRequestBean; getIpoCode turns null into "", though the stored
 * field keeps whatever the setter was given.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class StockPriceTrendRequestBean extends BaseRequestBean {

    @SerializedName("ipo_code")
    private String  ipoCode;

    public String getIpoCode() {
        return ipoCode == null ? "" : ipoCode;
    }

    public void setIpoCode(String ipoCode) {
        this.ipoCode = ipoCode;
    }
}
