/*
 * Carries time_interval, create_time and num, each a string, on top of BaseRequestBean, mapped by
 * Gson to their annotated keys.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class ThemeActivityRequestBean extends BaseRequestBean {
    @SerializedName("time_interval")
    private String mTimeInterval;

    public String getTimeInterval() {
        return mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.mTimeInterval = timeInterval;
    }

    @SerializedName("create_time")
    private String mCreateTime;

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String createTime) {
        this.mCreateTime = createTime;
    }

    /**
     * num here is a String, not an int, so it serializes as a JSON string and stays null when
     * unset.
     */
    @SerializedName("num")
    private String mNum;

    public String getNum() {
        return mNum;
    }

    public void setNum(String num) {
        this.mNum = num;
    }

}
