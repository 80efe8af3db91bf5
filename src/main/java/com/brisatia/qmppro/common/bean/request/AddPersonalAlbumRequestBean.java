/*
 * Request body carrying one tag string, written by Gson under tag together with the
 * BaseRequestBean fields.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AddPersonalAlbumRequestBean extends BaseRequestBean {
    /**
     * tag :
     */

    @SerializedName("tag")
    private String mTag;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }
}
