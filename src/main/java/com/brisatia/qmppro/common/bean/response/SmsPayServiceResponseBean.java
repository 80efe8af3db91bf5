/*
 * Maps a response with order_no, prepay_id and trade_type strings through Gson annotations; every
 * getter returns "" instead of null, so callers get text without null checks, though "" then means
 * the key was missing or null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SmsPayServiceResponseBean implements Serializable {

    @SerializedName("order_no")
    private String mOrderNo;
    @SerializedName("prepay_id")
    private String mPrepayId;
    @SerializedName("trade_type")
    private String mTradeType;

    public String getOrderNo() {
        return mOrderNo == null ? "" : mOrderNo;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    public String getPrepayId() {
        return mPrepayId == null ? "" : mPrepayId;
    }

    public void setPrepayId(String prepayId) {
        mPrepayId = prepayId;
    }

    public String getTradeType() {
        return mTradeType == null ? "" : mTradeType;
    }

    public void setTradeType(String tradeType) {
        mTradeType = tradeType;
    }
}
