/*
 * Carries one date string, sent under the key "date"; getDate returns null if no date was set.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetSearchHotWordRequestBean extends BaseRequestBean {
    @SerializedName("date")
    private String mDate;

    public String getDate() {
        return mDate;
    }

    public void setDate(String mDate) {
        this.mDate = mDate;
    }
}
