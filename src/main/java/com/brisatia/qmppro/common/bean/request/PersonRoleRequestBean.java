/*
 * Holds a single uniq_hid string, which the getter returns as stored, and as null when unset.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class PersonRoleRequestBean extends BaseRequestBean {

    @SerializedName("uniq_hid")
    private String mUniqHid;

    public String getUniqHid() {
        return mUniqHid;
    }

    public void setUniqHid(String uniqHid) {
        mUniqHid = uniqHid;
    }
}
