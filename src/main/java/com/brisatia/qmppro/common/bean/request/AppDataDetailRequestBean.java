/*
 * Pairs an app_id with a time_interval, both strings that stay null until set, and Gson writes
 * them under the keys named by @SerializedName.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AppDataDetailRequestBean extends BaseRequestBean {

    @SerializedName("app_id")
    private String appId;
    @SerializedName("time_interval")
    private String timeInterval;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }
}
