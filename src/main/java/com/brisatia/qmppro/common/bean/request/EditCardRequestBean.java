/*
 * Pairs a card_id string with a web_url string for Gson. Nothing here checks that web_url is well
 * formed or that card_id is non-empty.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class EditCardRequestBean extends BaseRequestBean {

    @SerializedName("card_id")
    private String mCardId;

    @SerializedName("web_url")
    private String mWebUrl;

    public String getCardId() {
        return mCardId;
    }

    public void setCardId(String mCardId) {
        this.mCardId = mCardId;
    }

    public String getWebUrl() {
        return mWebUrl;
    }

    public void setWebUrl(String mWebUrl) {
        this.mWebUrl = mWebUrl;
    }
}
