/*
 * Request body that names a media source by id and name, plus a focus flag, all serialized by Gson
 * under the annotated keys.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FocusMediaSourceRequestBean extends BaseRequestBean {
    @SerializedName("media_source_id")
    private String mMediaSourceId;
    @SerializedName("media_source_name")
    private String mMediaSourceName;
    @SerializedName("focus_flag")
    private String mFocusFlag;

    public FocusMediaSourceRequestBean() {
        super();
    }

    /**
     * Each getter returns an empty string instead of null, but Gson serializes the field itself,
     * not the getter, so an unset value is still absent from the JSON.
     */
    public String getMediaSourceId() {
        return mMediaSourceId == null ? "" : mMediaSourceId;
    }

    public void setMediaSourceId(String mediaSourceId) {
        mMediaSourceId = mediaSourceId;
    }

    public String getMediaSourceName() {
        return mMediaSourceName == null ? "" : mMediaSourceName;
    }

    public void setMediaSourceName(String mediaSourceName) {
        mMediaSourceName = mediaSourceName;
    }

    public String getFocusFlag() {
        return mFocusFlag == null ? "" : mFocusFlag;
    }

    public void setFocusFlag(String focusFlag) {
        mFocusFlag = focusFlag;
    }
}
