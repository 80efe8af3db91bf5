/*
 * Gson turns the reply's "list" array into ListBeans, each holding a city with its project count
 * and percent, all as text.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Projects of a track per city.
 */
public class GetTagCityResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Static, so Gson can create it directly. It carries no reference to the outer bean.
     */
    public static class ListBean {
        @SerializedName("city")
        private String mCity;
        @SerializedName("count")
        private String mCount;
        /**
         * Kept as text, so whether it includes a percent sign or is a fraction depends on the
         * reply, not on this class.
         */
        @SerializedName("percent")
        private String mPercent;

        public String getCity() {
            return mCity;
        }

        public void setCity(String city) {
            mCity = city;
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
    }
}
