/*
 * Holds one order_no string for a status query. getOrderNo returns null until setOrderNo is
 * called.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class OrderStatusQueryRequestBean extends BaseRequestBean {

    /**
     * order_no : 20180924161430031001
     */

    @SerializedName("order_no")
    private String mOrderNo;

    public String getOrderNo() {
        return mOrderNo;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }
}
