/*
 * Holds one demand_id String for Gson; the getter returns null until setDemandId is called.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DeleteDemandRequestBean extends BaseRequestBean {
    @SerializedName("demand_id")
    private String mDemandId;

    public String getDemandId() {
        return mDemandId;
    }

    public void setDemandId(String mDemandId) {
        this.mDemandId = mDemandId;
    }
}
