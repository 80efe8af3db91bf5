/*
 * Carries tag_id and ticket strings on top of BaseRequestBean; Gson maps the fields to those keys,
 * and each is null until its setter runs.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UpdateProductAlbumRequestBean extends BaseRequestBean {
    @SerializedName("tag_id")
    private String mTagId;

    public String getTagId() {
        return mTagId;
    }

    public void setTagId(String tagId) {
        this.mTagId = tagId;
    }

    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        this.mTicket = ticket;
    }

}
