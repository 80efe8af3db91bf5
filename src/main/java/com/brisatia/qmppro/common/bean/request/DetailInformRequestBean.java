/*
 * Carries id, src and ticket strings under those JSON keys for Gson, and adds a toString that
 * prints all three fields.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class DetailInformRequestBean extends BaseRequestBean {

    @SerializedName("id")
    private String mId;

    @SerializedName("src")
    private String mSrc;

    @SerializedName("ticket")
    private String mTicket;

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getSrc() {
        return mSrc;
    }

    public void setSrc(String mSrc) {
        this.mSrc = mSrc;
    }

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    /**
     * Concatenates each field inside single quotes: id "7", src null and ticket "t" give
     * DetailInformRequestBean{mId='7', mSrc='null', mTicket='t'}, so a null field shows as the
     * text null.
     */
    @Override
    public String toString() {
        return "DetailInformRequestBean{" +
                "mId='" + mId + '\'' +
                ", mSrc='" + mSrc + '\'' +
                ", mTicket='" + mTicket + '\'' +
                '}';
    }
}
