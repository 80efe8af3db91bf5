/*
 * Holds a single media_source_id. getMediaSourceId returns an empty string when none has been set,
 * and the setter stores null as given.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MediaSourceDetailRequestBean extends BaseRequestBean {

    /**
     * media_source_id : 88d37b0e-e6c9-fa32-c2bc-f24721260a6e
     */

    @SerializedName("media_source_id")
    private String mMediaSourceId;

    public String getMediaSourceId() {
        return mMediaSourceId == null ? "" : mMediaSourceId;
    }

    public void setMediaSourceId(String mediaSourceId) {
        mMediaSourceId = mediaSourceId;
    }
}
