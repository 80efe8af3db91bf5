/*
 * Carries a tag and its id under the JSON keys tag and tag_id.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class RenamePersonalAlbumRequestBean extends BaseRequestBean {
    @SerializedName("tag")
    private String mTag;
    /**
     * The id is a string here; both values are stored exactly as passed, null included.
     */
    @SerializedName("tag_id")
    private String mTagId;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getTagId() {
        return mTagId;
    }

    public void setTagId(String tagId) {
        mTagId = tagId;
    }
}
