/*
 * Holds the parsed reply as plain data. Gson fills mList from the "list" key, with one ListBean
 * per element, and callers read it back through the getters. No method does more than get or set a
 * field.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of news/showChartList: one page of charts taken from reports.
public class ShowChartListResponseBean implements Serializable {

    /**
     * Stays null if the reply has no "list" key, while an empty JSON array gives an empty list, so
     * callers must check for both.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        /**
         * Every field is a string copied as is from the key named above it, and a missing key
         * leaves it null.
         */
        @SerializedName("chart_title")
        private String mChartTitle;
        @SerializedName("chart_url")
        private String mChartUrl;
        // The report the chart comes from.
        @SerializedName("news_title")
        private String mNewsTitle;
        @SerializedName("news_url")
        private String mNewsUrl;

        public String getChartTitle() {
            return mChartTitle;
        }

        public void setChartTitle(String chartTitle) {
            mChartTitle = chartTitle;
        }

        public String getChartUrl() {
            return mChartUrl;
        }

        public void setChartUrl(String chartUrl) {
            mChartUrl = chartUrl;
        }

        public String getNewsTitle() {
            return mNewsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            mNewsTitle = newsTitle;
        }

        public String getNewsUrl() {
            return mNewsUrl;
        }

        public void setNewsUrl(String newsUrl) {
            mNewsUrl = newsUrl;
        }
    }
}
