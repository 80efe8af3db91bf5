/*
 * Pairs an op_id string with an op_flag int on top of BaseRequestBean; Gson writes both under
 * those keys, and an unset flag goes out as 0.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UpdateOpFlagRequestBean extends BaseRequestBean {
    @SerializedName("op_id")
    private String mOpId;

    public String getOpId() {
        return mOpId;
    }

    public void setOpId(String opId) {
        this.mOpId = opId;
    }

    @SerializedName("op_flag")
    private int mOpFlag;

    public int getOpFlag() {
        return mOpFlag;
    }

    public void setOpFlag(int opFlag) {
        this.mOpFlag = opFlag;
    }

}
