/*
 * Request body adding one timestamp under the key timestamp; it is held as a String, so callers
 * format it themselves.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class SearchNearByAuthRequestBean extends BaseRequestBean {

    @SerializedName("timestamp")
    private String mTimestamp;

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }
}
