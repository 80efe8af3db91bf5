/*
 * History request bounded by a time_interval string and a num count. It has no page field, so
 * successive loads can differ only in time_interval and num.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class GetCustomerServiceChatHistoryRequestBean extends BaseRequestBean {

    @SerializedName("time_interval")
    private String mTimeInterval;

    @SerializedName("num")
    private int mNum;

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    public int getNum() {
        return mNum;
    }

    public void setNum(int num) {
        mNum = num;
    }
}
