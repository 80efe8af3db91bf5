/*
 * Holds the String values of a product claim (ticket, name, position, claim_reason and an image
 * value), each mapped to its Gson key and passed through its accessors unchanged.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ClaimProductRequestBean extends BaseRequestBean {
    @SerializedName("ticket")
    private String mTicket;
    @SerializedName("name")
    private String mName;
    @SerializedName("position")
    private String mPosition;
    @SerializedName("claim_reason")
    private String mClaimReason;
    /**
     * The key is literally images[], brackets included, yet the field is a single String, so Gson
     * writes one string value under that key.
     */
    @SerializedName("images[]")
    private String mImages;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String mTicket) {
        this.mTicket = mTicket;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String mPosition) {
        this.mPosition = mPosition;
    }

    public String getClaimReason() {
        return mClaimReason;
    }

    public void setClaimReason(String mClaimReason) {
        this.mClaimReason = mClaimReason;
    }

    public String getImages() {
        return mImages;
    }

    public void setImages(String mImages) {
        this.mImages = mImages;
    }
}
