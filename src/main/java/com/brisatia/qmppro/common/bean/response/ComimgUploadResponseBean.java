/*
 * Holds two text values from a reply, a message and a card id, which Gson fills from the "msg" and
 * "card_id" keys.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComimgUploadResponseBean implements Serializable {
    @SerializedName("msg")
    private String mMsg;
    /**
     * Stays null when the reply has no card_id.
     */
    @SerializedName("card_id")
    private String mCardId;

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public String getCardId() {
        return mCardId;
    }

    public void setCardId(String cardId) {
        mCardId = cardId;
    }
}
