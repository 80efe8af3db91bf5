/*
 * Request body adding one String under unionids; the field is a single String, not a list, so
 * several ids would have to share that one string.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class UserInformationRequestBean extends BaseRequestBean {

    @SerializedName("unionids")
    private String mUnionids;

    public String getUnionids() {
        return mUnionids;
    }

    public void setUnionids(String unionids) {
        mUnionids = unionids;
    }
}
