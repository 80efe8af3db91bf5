/*
 * Holds an order number, an email and a column value for a request. Each String getter returns ""
 * in place of null, while the setters keep null as given.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SendExcelByEmailRequestBean extends BaseRequestBean {
    @SerializedName("out_trade_no")
    private String mOutTradeNo;

    public String getOutTradeNo() {
        // With Gson's default settings, a null mOutTradeNo is left out of the JSON, even though
        // this getter reports an empty string.
        return mOutTradeNo == null ? "" : mOutTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        mOutTradeNo = outTradeNo;
    }

    @SerializedName("email")
    private String mEmail;

    public String getEmail() {
        return mEmail == null ? "" : mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    @SerializedName("column")
    private String mColumn;

    public String getColumn() {
        return mColumn == null ? "" : mColumn;
    }

    public void setColumn(String column) {
        mColumn = column;
    }

    /**
     * Starts at 1, so the compatible key is sent as 1 unless setCompatible changes it.
     */
    @SerializedName("compatible")
    private int compatible = 1;

    public int getCompatible() {
        return compatible;
    }

    public void setCompatible(int compatible) {
        this.compatible = compatible;
    }

}
