/*
 * Holds a ticket, an int op_flag and a product string, each mapped to the JSON key named in its
 * @SerializedName.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ModifyInvestCaseRequestBean extends BaseRequestBean {

    /**
     * op_flag : 0
     * product : 滴滴出行
     */

    @SerializedName("ticket")
    private String mTicket;
    /**
     * op_flag is a primitive int, so it defaults to 0 and is always written, even if setOpFlag was
     * never called.
     */
    @SerializedName("op_flag")
    private int mOpFlag;
    @SerializedName("product")
    private String mProduct;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public int getOpFlag() {
        return mOpFlag;
    }

    public void setOpFlag(int opFlag) {
        mOpFlag = opFlag;
    }

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        mProduct = product;
    }
}
