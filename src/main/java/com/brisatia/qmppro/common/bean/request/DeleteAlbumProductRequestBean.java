/*
 * Pairs a ticket with a tag_id, both Gson-mapped Strings. The accessors, listed tag first, store
 * and return them unchanged, and either may stay null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DeleteAlbumProductRequestBean extends BaseRequestBean {

    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("tag_id")
    private String mTagId;

    public String getTagId() {
        return mTagId;
    }

    public void setTagId(String mTagId) {
        this.mTagId = mTagId;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }
}
