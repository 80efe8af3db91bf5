/*
 * Parses app entries from the "list" array into ListBean objects, each a set of text fields that
 * Gson fills by key. Both classes implement Serializable, so a parsed instance holding Gson's
 * ArrayList and these strings can go through Java serialization.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyAppResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("app_id")
        private String mAppId;
        @SerializedName("app_name")
        private String mAppName;
        @SerializedName("icon")
        private String mIcon;
        /**
         * The key "tages" is used as it stands, and the Java name matches it. It is one String, so
         * any splitting into separate tags is left to callers.
         */
        @SerializedName("tages")
        private String mTages;
        @SerializedName("rank")
        private String mRank;
        /**
         * rank and downloads are text, so sorting them as strings puts "900" after "1200". Callers
         * must parse them to a number first to order them by size.
         */
        @SerializedName("downloads")
        private String mDownloads;

        public String getAppId() {
            return mAppId;
        }

        public void setAppId(String appId) {
            mAppId = appId;
        }

        public String getAppName() {
            return mAppName;
        }

        public void setAppName(String appName) {
            mAppName = appName;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getTages() {
            return mTages;
        }

        public void setTages(String tages) {
            mTages = tages;
        }

        public String getRank() {
            return mRank;
        }

        public void setRank(String rank) {
            mRank = rank;
        }

        public String getDownloads() {
            return mDownloads;
        }

        public void setDownloads(String downloads) {
            mDownloads = downloads;
        }
    }
}
