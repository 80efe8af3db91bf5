/*
 * Carries only a tag_id String for Gson, unlike the album-product delete, which also sends a
 * ticket.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DeletePersonalAlbumRequestBean extends BaseRequestBean {

    @SerializedName("tag_id")
    private String mTagId;

    public String getTagId() {
        return mTagId;
    }

    public void setTagId(String mTagId) {
        this.mTagId = mTagId;
    }
}
