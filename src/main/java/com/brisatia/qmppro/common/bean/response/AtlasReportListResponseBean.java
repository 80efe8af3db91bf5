/*
 * Gson target for a "list" of report entries, each with id, name, url, size, update_time and
 * report_source strings mapped by @SerializedName.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AtlasReportListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns the stored list by reference. It is null when the reply omits "list".
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {
        @SerializedName("id")
        private String mId;
        @SerializedName("name")
        private String mName;
        /**
         * The url is stored exactly as sent, with no checks. A missing key yields null, so code
         * that opens or downloads it must check first.
         */
        @SerializedName("url")
        private String mUrl;
        /**
         * size and update_time are raw strings, and no unit conversion or date parsing happens
         * here, so display formatting is up to the caller.
         */
        @SerializedName("size")
        private String mSize;
        @SerializedName("update_time")
        private String mUpdateTime;
        @SerializedName("report_source")
        private String mReportSource;

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public String getSize() {
            return mSize;
        }

        public void setSize(String size) {
            mSize = size;
        }

        public String getUpdateTime() {
            return mUpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            mUpdateTime = updateTime;
        }

        public String getReportSource() {
            return mReportSource;
        }

        public void setReportSource(String reportSource) {
            mReportSource = reportSource;
        }
    }
}
