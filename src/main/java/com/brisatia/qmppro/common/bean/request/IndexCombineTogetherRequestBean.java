/*
 * Wraps a single ticket string, sent under the key "ticket"; getTicket returns null until set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class IndexCombineTogetherRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }
}
