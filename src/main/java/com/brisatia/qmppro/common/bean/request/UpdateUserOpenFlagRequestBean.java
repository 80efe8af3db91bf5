/*
 * Request body pairing a bp_id with a bp_open_flag; the flag is a String, not a boolean, so
 * whatever text the caller sets is sent as a JSON string.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UpdateUserOpenFlagRequestBean extends BaseRequestBean {

    @SerializedName("bp_id")
    private String mBpId;

    @SerializedName("bp_open_flag")
    private String mBpOpenFlag;

    public String getBpId() {
        return mBpId;
    }

    public void setBpId(String bpId) {
        mBpId = bpId;
    }

    public String getBpOpenFlag() {
        return mBpOpenFlag;
    }

    public void setBpOpenFlag(String bpOpenFlag) {
        mBpOpenFlag = bpOpenFlag;
    }
}
