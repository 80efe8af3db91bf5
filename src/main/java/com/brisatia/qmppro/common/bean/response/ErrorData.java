/*
 * Gson fills status, url, message and a nested data object whose only field is ip. Reading the IP
 * goes through getData().getIp(), which needs a null check on getData() first, since a reply
 * without data leaves it null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Error reply of a blocked request: its status, the URL asked for and the client IP.
 */
public class ErrorData implements Serializable {
    /**
     * Primitive int: a missing status parses as 0.
     */
    @SerializedName("status")
    private int mStatus;
    @SerializedName("url")
    private String mUrl;
    /**
     * Has a getter but no setter, so only parsing fills it.
     */
    @SerializedName("message")
    private String mMessage;
    @SerializedName("data")
    private DataBean mData;

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getMessage() {
        return mMessage;
    }

    public DataBean getData() {
        return mData;
    }

    public void setData(DataBean data) {
        mData = data;
    }

    public static class DataBean {
        @SerializedName("ip")
        private String mIp;

        public String getIp() {
            return mIp;
        }

        public void setIp(String ip) {
            mIp = ip;
        }
    }
}
