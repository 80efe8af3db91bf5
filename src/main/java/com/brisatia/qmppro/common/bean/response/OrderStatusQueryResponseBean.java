/*
 * Holds one integer status parsed by Gson from the status key; an absent key leaves it 0.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderStatusQueryResponseBean implements Serializable {

    @SerializedName("status")
    private int mStatus;

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
