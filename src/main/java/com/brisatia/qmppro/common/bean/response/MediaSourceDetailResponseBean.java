/*
 * Maps a Gson-parsed media source detail response into five String fields, each getter returning
 * "" in place of null so callers never receive null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @className: MediaSourceDetailResponseBean
 * @packageName: com.brisatia.qmppro.common.bean.response
 * @description: 媒介详情.
 */
public class MediaSourceDetailResponseBean implements Serializable {
    @SerializedName("media_source_name")
    private String mMediaSourceName;
    @SerializedName("logo")
    private String mLogo;
    @SerializedName("description")
    private String mDescription;
    /**
     * A String flag rather than a boolean, so callers compare its text. A missing key reads as "",
     * which must be handled apart from whatever values the server uses for the two states.
     */
    @SerializedName("is_focus")
    private String mIsFocus;
    @SerializedName("media_source_id")
    private String mMediaSourceId;

    public String getMediaSourceName() {
        return mMediaSourceName == null ? "" : mMediaSourceName;
    }

    public void setMediaSourceName(String mediaSourceName) {
        mMediaSourceName = mediaSourceName;
    }

    public String getLogo() {
        return mLogo == null ? "" : mLogo;
    }

    public void setLogo(String logo) {
        mLogo = logo;
    }

    public String getDescription() {
        return mDescription == null ? "" : mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getIsFocus() {
        return mIsFocus == null ? "" : mIsFocus;
    }

    public void setIsFocus(String isFocus) {
        mIsFocus = isFocus;
    }

    /**
     * An empty result means the key was missing or null, since the getter masks both, so check for
     * "" before using it as an identifier.
     */
    public String getMediaSourceId() {
        return mMediaSourceId == null ? "" : mMediaSourceId;
    }

    public void setMediaSourceId(String mediaSourceId) {
        mMediaSourceId = mediaSourceId;
    }
}
