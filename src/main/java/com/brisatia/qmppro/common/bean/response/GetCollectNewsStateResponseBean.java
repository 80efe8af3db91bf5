package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Whether a news URL is collected.
 */
public class GetCollectNewsStateResponseBean implements Serializable {
    /**
     * Empty when the news is not collected.
     */
    @SerializedName("collect_id")
    private String mCollectId;

    public String getCollectId() {
        return mCollectId;
    }

    public void setCollectId(String collectId) {
        mCollectId = collectId;
    }
}
