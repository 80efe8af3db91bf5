/*
 * Holds two status values parsed by Gson from allow_count and available. Both getters return an
 * empty string instead of null when a key was missing, so a numeric parse of the result can still
 * fail on "".
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetUserStatusResponseBean implements Serializable {

    @SerializedName("allow_count")
    private String mAllowCount;
    @SerializedName("available")
    private String mAvailable;

    public String getAllowCount() {
        return mAllowCount == null ? "" : mAllowCount;
    }

    public void setAllowCount(String mAllowCount) {
        this.mAllowCount = mAllowCount;
    }

    public String getAvailable() {
        return mAvailable == null ? "" : mAvailable;
    }

    public void setAvailable(String mAvailable) {
        this.mAvailable = mAvailable;
    }
}
