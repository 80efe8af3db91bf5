/*
 * Request body pairing a tag_id with a ticket. Both are plain strings that Gson writes under those
 * keys next to the BaseRequestBean fields, and neither setter checks for null or empty input.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AddAlbumProductRequestBean extends BaseRequestBean {

    /**
     * tag_id :
     * ticket :
     */

    @SerializedName("tag_id")
    private String mTagId;
    @SerializedName("ticket")
    private String mTicket;

    public String getTagId() {
        return mTagId;
    }

    public void setTagId(String tagId) {
        mTagId = tagId;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
