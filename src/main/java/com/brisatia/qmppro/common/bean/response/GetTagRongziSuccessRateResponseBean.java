/*
 * Gson builds one ListBean per round from the "list" array. Each keeps the round name, a count, a
 * percent and a total count as text.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Financing success rate of a track per round.
 */
public class GetTagRongziSuccessRateResponseBean implements Serializable {
    /**
     * Null when the key is missing, since Gson does not substitute an empty list.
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
        @SerializedName("name")
        private String mName;
        @SerializedName("count")
        private String mCount;
        @SerializedName("percent")
        private String mPercent;
        /**
         * Kept alongside the count as text. A ratio such as 12 over 48 gives 0.25 only after both
         * values are parsed, since no arithmetic happens in this class.
         */
        @SerializedName("total_count")
        private String mTotalCount;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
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
