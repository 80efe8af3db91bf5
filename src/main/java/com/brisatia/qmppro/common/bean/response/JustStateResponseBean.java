package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// A reply that carries only a state, e.g. of flower/checkFlowerState.
public class JustStateResponseBean implements Serializable {

    @SerializedName("state")
    private String mState;

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }
}
