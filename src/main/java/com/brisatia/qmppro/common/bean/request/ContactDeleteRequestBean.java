/*
 * Holds one String whose JSON key is entrust_id, even though its accessors are named getIds and
 * setIds.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ContactDeleteRequestBean extends BaseRequestBean {

    @SerializedName("entrust_id")
    private String mIds;

    public String getIds() {
        return mIds;
    }

    public void setIds(String mIds) {
        this.mIds = mIds;
    }
}
