/*
 * Adds a collect_id string to BaseRequestBean; Gson writes the mCollectId field under that key,
 * and it is null if never set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UnCollectNewsRequestBean extends BaseRequestBean {
    @SerializedName("collect_id")
    private String mCollectId;

    public String getCollectId() {
        return mCollectId;
    }

    public void setCollectId(String collectId) {
        this.mCollectId = collectId;
    }

}
