package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// Reply of ContactExchage/sendContactRequest: the id of the contact request sent.
public class SendContactResponseBean implements Serializable {

    @SerializedName("id")
    private String mId;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }
}
