/*
 * Holds a query for the activities of one media source, with loading_type, time_interval,
 * media_source_id and num all kept as Strings.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class MediaSourceActivityRequestBean extends BaseRequestBean {

    /**
     * loading_type : down
     * time_interval : 3
     * media_source_id : 88d37b0e-e6c9-fa32-c2bc-f24721260a6e
     * num : 10
     */

    @SerializedName("loading_type")
    private String mLoadingType;
    @SerializedName("time_interval")
    private String mTimeInterval;
    @SerializedName("media_source_id")
    private String mMediaSourceId;
    /**
     * num is a String, so Gson writes it as a JSON string, for example "10" rather than 10.
     */
    @SerializedName("num")
    private String mNum;

    /**
     * Each getter maps a null field to an empty string. The setters store null unchanged, so the
     * field itself can still hold null.
     */
    public String getLoadingType() {
        return mLoadingType == null ? "" : mLoadingType;
    }

    public void setLoadingType(String loadingType) {
        mLoadingType = loadingType;
    }

    public String getTimeInterval() {
        return mTimeInterval == null ? "" : mTimeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        mTimeInterval = timeInterval;
    }

    public String getMediaSourceId() {
        return mMediaSourceId == null ? "" : mMediaSourceId;
    }

    public void setMediaSourceId(String mediaSourceId) {
        mMediaSourceId = mediaSourceId;
    }

    public String getNum() {
        return mNum == null ? "" : mNum;
    }

    public void setNum(String num) {
        mNum = num;
    }
}
