/*
 * Carries two share URL strings, read by Gson from day_financing_share_url and
 * week_financing_share_url. Either is null if the response omits its key, and no check is made
 * that the text is a valid URL.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetFinancingShareUrlResponseBean implements Serializable {

    @SerializedName("day_financing_share_url")
    private String mDayFinancingShareUrl;
    @SerializedName("week_financing_share_url")
    private String mWeekFinancingShareUrl;

    public String getDayFinancingShareUrl() {
        return mDayFinancingShareUrl;
    }

    public void setDayFinancingShareUrl(String dayFinancingShareUrl) {
        this.mDayFinancingShareUrl = dayFinancingShareUrl;
    }

    public String getWeekFinancingShareUrl() {
        return mWeekFinancingShareUrl;
    }

    public void setWeekFinancingShareUrl(String weekFinancingShareUrl) {
        this.mWeekFinancingShareUrl = weekFinancingShareUrl;
    }
}
