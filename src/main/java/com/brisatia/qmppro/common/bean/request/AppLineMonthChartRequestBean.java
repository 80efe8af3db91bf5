/*
 * Holds a single app_id string for Gson, with the same shape as the day chart request bean.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AppLineMonthChartRequestBean extends BaseRequestBean {

    @SerializedName ("app_id")
    private String mAppId;

    public String getAppId() {
        return mAppId;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

}
