/*
 * Request body with an ipo_code string and an int display_flag; an unset flag is sent as 0.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AddOptionalSharesRequestBean extends BaseRequestBean {

    /**
     * ipo_code :
     * display_flag :
     */

    @SerializedName("ipo_code")
    private String ipoCode;
    @SerializedName("display_flag")
    private int displayFlag;

    public String getIpoCode() {
        // Returns "" instead of null to callers. Gson serializes the field itself, so a null code
        // is not replaced in the request.
        return ipoCode == null ? "" : ipoCode;
    }

    public void setIpoCode(String ipoCode) {
        this.ipoCode = ipoCode;
    }

    public int getDisplayFlag() {
        return displayFlag;
    }

    public void setDisplayFlag(int displayFlag) {
        this.displayFlag = displayFlag;
    }
}
