/*
 * Extends SendExcelByEmailRequestBean with an is_free int. Gson also serializes the inherited
 * out_trade_no, email, column and compatible fields.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SendExcelByEmailFreeRequestBean extends SendExcelByEmailRequestBean {
    @SerializedName("is_free")
    private int isFree;

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }
}
