/*
 * Reads the reply's single "tag_id" key into a String through Gson; it stays null when the key is
 * absent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddPersonalAlbumResponseBean implements Serializable {
    @SerializedName("tag_id")
    private String mTagId;

    public String getTagId() {
        return mTagId;
    }

    public void setTagId(String tagId) {
        mTagId = tagId;
    }
}
