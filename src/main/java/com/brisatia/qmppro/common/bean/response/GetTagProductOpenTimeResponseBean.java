/*
 * Gson fills one ListBean per founding-time bucket from the "list" array. Each holds the bucket
 * label, its project count, its percent and a total count, all kept as text.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Projects of a track per founding time.
 */
public class GetTagProductOpenTimeResponseBean implements Serializable {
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
         * The bucket label exactly as sent. No date parsing happens in this class.
         */
        @SerializedName("opentime")
        private String mOpentime;
        @SerializedName("count")
        private String mCount;
        @SerializedName("percent")
        private String mPercent;
        /**
         * Each row carries its own total as text. A share such as 30 of 120, which is 25%, can
         * only be worked out after both values are parsed, since this class does no arithmetic.
         */
        @SerializedName("total_count")
        private String mTotalCount;

        public String getOpentime() {
            return mOpentime;
        }

        public void setOpentime(String opentime) {
            mOpentime = opentime;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getPercent() {
            return mPercent;
        }

        public void setPercent(String percent) {
            mPercent = percent;
        }

        public String getTotalCount() {
            return mTotalCount;
        }

        public void setTotalCount(String totalCount) {
            mTotalCount = totalCount;
        }
    }
}
