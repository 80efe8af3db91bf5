/*
 * Holds the fields of an invoice request, each mapped by @SerializedName to a snake_case JSON key
 * such as out_trade_no or invoice_head. Every field is a String, so type and invoice_head go out
 * as JSON strings rather than numbers. Getters return null for any field that was never set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MakeInvoiceRequestBean extends BaseRequestBean {

    /**
     * out_trade_no : 20180828104157428889
     * invoice_head : 2
     * type : 1
     * code : 11gggggggg
     */

    @SerializedName("out_trade_no")
    private String mOutTradeNo;
    @SerializedName("invoice_head")
    private String mInvoiceHead;
    @SerializedName("type")
    private String mType;
    @SerializedName("code")
    private String mCode;
    /**
     * email has no entry in the sample block above, but whenever it is set it is written like the
     * other fields.
     */
    @SerializedName("email")
    private String mEmail;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getOutTradeNo() {
        return mOutTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        mOutTradeNo = outTradeNo;
    }

    public String getInvoiceHead() {
        return mInvoiceHead;
    }

    public void setInvoiceHead(String invoiceHead) {
        mInvoiceHead = invoiceHead;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }
}
