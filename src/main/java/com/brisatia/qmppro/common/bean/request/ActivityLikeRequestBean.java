/*
 * Request body carrying a like value and a ticket, each serialized by Gson under the key shown.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ActivityLikeRequestBean extends BaseRequestBean {

    /**
     * An int, so an unset like is sent as 0.
     */
    @SerializedName("like")
    private int mLike;

    @SerializedName("ticket")
    private String mTicket;

    public int getLike() {
        return mLike;
    }

    public void setLike(int like) {
        mLike = like;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
