/*
 * Gson-mapped reply with a long total and a list of per-day ListBean entries, each holding a
 * download count and a date as Strings. The class does not check that the parsed day counts add up
 * to total, so a chart and a total label can be read from either source.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Android downloads of an app per day, and their total.
 */
public class GetAppDownloadResponseBean implements Serializable {
    /**
     * A long, so Gson needs a numeric value; it stays 0 when absent.
     */
    @SerializedName("total")
    private long mTotal;
    @SerializedName("list")
    private List<ListBean> mList;

    public long getTotal() {
        return mTotal;
    }

    public void setTotal(long total) {
        mTotal = total;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Downloads of one day.
     */
    public static class ListBean {
        /**
         * A String per day; callers parse it before plotting or summing.
         */
        @SerializedName("downloads")
        private String mDownloads;
        @SerializedName("date_download")
        private String mDateDownload;

        public String getDownloads() {
            return mDownloads;
        }

        public void setDownloads(String downloads) {
            mDownloads = downloads;
        }

        public String getDateDownload() {
            return mDateDownload;
        }

        public void setDateDownload(String dateDownload) {
            mDateDownload = dateDownload;
        }
    }
}
