/*
 * Reads a single integer "status" key from the reply through Gson; an absent or null key leaves it
 * 0.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddAlbumProductResponseBean implements Serializable {
    @SerializedName("status")
    private int mStatus;

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
