/*
 * Holds one code string that Gson writes under the key ipo_code. Renaming the Java field would not
 * change that key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetStockInfoRequestBean extends BaseRequestBean {

    @SerializedName("ipo_code")
    private String mIpoCode;

    public String getIpoCode() {
        return mIpoCode;
    }

    public void setIpoCode(String ipoCode) {
        mIpoCode = ipoCode;
    }
}
