/*
 * Holds receive_unionid and order_no for a request. Both getters turn null into "" so callers
 * never get null back.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SendSmsNotificationRequestBean extends BaseRequestBean {
    @SerializedName("receive_unionid")
    private String mReceiveUnionid;

    public String getReceiveUnionid() {
        return mReceiveUnionid == null ? "" : mReceiveUnionid;
    }

    /**
     * Stores null as is; only the getter substitutes the empty string.
     */
    public void setReceiveUnionid(String receiveUnionid) {
        mReceiveUnionid = receiveUnionid;
    }

    @SerializedName("order_no")
    private String mOrderNo;

    public String getOrderNo() {
        return mOrderNo == null ? "" : mOrderNo;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }
}
