/*
 * Gson-mapped reply listing an app's rank per day, each ListBean holding a rank and its date as
 * Strings from rank and up_date. Entries keep the JSON order, and nothing here parses, sorts or
 * fills gaps.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * App store ranks of an app per day.
 */
public class GetAppRankResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Store rank of one day.
     */
    public static class ListBean {
        @SerializedName("rank")
        private String mRank;
        /**
         * Kept as sent; no date parsing happens here.
         */
        @SerializedName("up_date")
        private String mUpDate;

        public String getRank() {
            return mRank;
        }

        public void setRank(String rank) {
            mRank = rank;
        }

        public String getUpDate() {
            return mUpDate;
        }

        public void setUpDate(String upDate) {
            mUpDate = upDate;
        }
    }
}
