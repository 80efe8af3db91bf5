/*
 * Carries one fix_version string, and its getter returns "" in place of null, so readers get an
 * empty string even before setFixVersion runs.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AppHotFixRequestBean extends BaseRequestBean {

    @SerializedName ("fix_version")
    private String mFixVersion;

    public String getFixVersion() {
        return mFixVersion == null ? "" : mFixVersion;
    }

    public void setFixVersion(String fixVersion) {
        mFixVersion = fixVersion;
    }
}
