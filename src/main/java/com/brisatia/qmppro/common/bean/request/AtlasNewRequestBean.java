/*
 * Request body with two string filters, chain and tag, written by Gson under those keys; a null
 * one is skipped under Gson's default settings.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AtlasNewRequestBean extends BaseRequestBean {

    @SerializedName("chain")
    private String mChain;

    @SerializedName("tag")
    private String mTag;

    public String getChain() {
        return mChain;
    }

    public void setChain(String chain) {
        mChain = chain;
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }
}
