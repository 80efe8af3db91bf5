/*
 * Holds a demand_id String with pass-through accessors, the same key and field shape as the demand
 * delete request.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DemandDetailRequestBean extends BaseRequestBean {

    @SerializedName("demand_id")
    private String mDemandId;

    public String getDemandId() {
        return mDemandId;
    }

    public void setDemandId(String mDemandId) {
        this.mDemandId = mDemandId;
    }
}
