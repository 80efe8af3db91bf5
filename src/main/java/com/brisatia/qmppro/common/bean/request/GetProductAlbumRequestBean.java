/*
 * Wraps a single ticket value, sent under the JSON key "ticket", as the body of a request built on
 * BaseRequestBean.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetProductAlbumRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }
}
