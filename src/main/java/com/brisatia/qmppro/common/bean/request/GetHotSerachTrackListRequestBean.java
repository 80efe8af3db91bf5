/*
 * Holds a single type string, written under the key type. A null value is dropped under Gson's
 * default settings.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetHotSerachTrackListRequestBean extends BaseRequestBean {

    @SerializedName("type")
    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }
}
