/*
 * Holds an apply_id string and an int status, each sent under its own key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class HandleContactRequestBean extends BaseRequestBean {

    @SerializedName("apply_id")
    private String mApplyId;

    /**
     * A status that was never set is sent as 0.
     */
    @SerializedName("status")
    private int mStatus;

    public String getApplyId() {
        return mApplyId;
    }

    public void setApplyId(String applyId) {
        mApplyId = applyId;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
