/*
 * Holds only the id string, which Gson sends under the "id" key for this delete call.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DelComimgRequestBean extends BaseRequestBean {

    @SerializedName("id")
    private String mId;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }
}
