/*
 * Carries one string that Gson writes under the key time_interval. The bean does no parsing or
 * checking of its format.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class FinancingCityRequestBean extends BaseRequestBean {

    @SerializedName("time_interval")
    private String mTimeInterval;

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }
}
