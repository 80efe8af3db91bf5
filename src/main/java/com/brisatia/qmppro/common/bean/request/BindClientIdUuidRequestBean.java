/*
 * Holds one client_id string, null until setClientId runs, which Gson sends under that key through
 * @SerializedName.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class BindClientIdUuidRequestBean extends BaseRequestBean {

    @SerializedName ("client_id")
    private String mClientId;

    public String getClientId() {
        return mClientId;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

}
