/*
 * Request body holding a ticket, free-text content and a transmit_source string, serialized by
 * Gson under those keys; the getters return raw values, null included.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ForwardActivityRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("content")
    private String mContent;
    @SerializedName("transmit_source")
    private String mTransmitSource;

    /**
     * Has no explicit super() call, but Java still runs BaseRequestBean's no-argument constructor
     * before this empty body.
     */
    public ForwardActivityRequestBean() {}

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getTransmitSource() {
        return mTransmitSource;
    }

    public void setTransmitSource(String transmitSource) {
        mTransmitSource = transmitSource;
    }
}
