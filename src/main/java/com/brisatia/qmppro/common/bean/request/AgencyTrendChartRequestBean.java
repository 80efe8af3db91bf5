/*
 * Request body with a time interval string and paging, serialized by Gson under time_interval,
 * page and num.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class AgencyTrendChartRequestBean extends BaseRequestBean {

    @SerializedName("time_interval")
    private String mTimeInterval;

    /**
     * Both paging fields are primitives, so an unset page or num goes out as 0.
     */
    @SerializedName("page")
    private int mPage;

    @SerializedName("num")
    private int mNum;

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    public int getPage() {
        return mPage;
    }

    public void setPage(int page) {
        mPage = page;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
