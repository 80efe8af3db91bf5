/*
 * Pairs an id with a ticket string. Gson sends both, each under the key given in its annotation,
 * and neither is checked for null.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DynamicsDetailRequestBean extends BaseRequestBean {

    @SerializedName("id")
    private String mId;

    @SerializedName("ticket")
    private String mTicket;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
