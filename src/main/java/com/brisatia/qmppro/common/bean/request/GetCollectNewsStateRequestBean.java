/*
 * Sends one URL under the key url exactly as it was set. Nothing here encodes or validates it.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetCollectNewsStateRequestBean extends BaseRequestBean {

    @SerializedName("url")
    private String mUrl;

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
