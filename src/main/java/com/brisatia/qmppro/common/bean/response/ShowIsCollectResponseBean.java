/*
 * Holds one parsed text flag read from the is_collect JSON key.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShowIsCollectResponseBean implements Serializable {
    @SerializedName("is_collect")
    private String mIsCollect;

    /**
     * Returns null when the key was absent.
     */
    public String getIsCollect() {
        return mIsCollect;
    }

    public void setIsCollect(String mIsCollect) {
        this.mIsCollect = mIsCollect;
    }
}
