/*
 * Reads the reply's "url_short" key into a String through Gson, leaving it null when the key is
 * missing or null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddUserShareLogResponseBean implements Serializable {
    @SerializedName("url_short")
    private String mUrlShort;

    public String getUrlShort() {
        return mUrlShort;
    }

    public void setUrlShort(String urlShort) {
        mUrlShort = urlShort;
    }
}
