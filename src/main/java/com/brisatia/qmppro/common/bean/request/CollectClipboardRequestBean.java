/*
 * Request body with a title and a url, both strings written by Gson under those keys; either is
 * skipped when null under default settings.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class CollectClipboardRequestBean extends BaseRequestBean {

    @SerializedName("title")
    private String mTitle;

    @SerializedName("url")
    private String mUrl;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
