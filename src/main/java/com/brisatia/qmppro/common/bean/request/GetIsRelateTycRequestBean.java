/*
 * Carries one string, uniqHid, sent under the key uniq_hid, with the getter and setter passing it
 * through unchanged.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetIsRelateTycRequestBean extends BaseRequestBean {
    @SerializedName("uniq_hid")
    private String uniqHid;

    public GetIsRelateTycRequestBean() {
    }


    public String getUniqHid() {
        return uniqHid;
    }

    public void setUniqHid(String uniqHid) {
        this.uniqHid = uniqHid;
    }
}
