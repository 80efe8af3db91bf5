/*
 * Carries the single "id" value from a reply, read by Gson as text. It is null if the key is
 * absent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CollectClipboardResponseBean implements Serializable {
    @SerializedName("id")
    private String mId;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }
}
