/*
 * Holds the Gson-parsed reply of company counts per review state. It is split into a passed list
 * and a stopped list, and both use PassListBean items of a name and a count. Each list is filled
 * only from its own key, so either one can be null while the other is set.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of kcb/kcbStateDistribution: companies per review state, for passed and stopped reviews.
public class KcbStateDistributionResponseBean implements Serializable {

    @SerializedName("pass_list")
    private List<PassListBean> mPassList;
    // Stopped reviews share the item form of the passed ones.
    @SerializedName("stop_list")
    private List<PassListBean> mStopList;

    public List<PassListBean> getPassList() {
        return mPassList;
    }

    public void setPassList(List<PassListBean> passList) {
        mPassList = passList;
    }

    public List<PassListBean> getStopList() {
        return mStopList;
    }

    public void setStopList(List<PassListBean> stopList) {
        mStopList = stopList;
    }

    public static class PassListBean {

        @SerializedName("name")
        private String mName;
        /**
         * Kept as text, so "12" arrives as "12" and must be parsed before any sum.
         */
        @SerializedName("count")
        private String mCount;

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
    }
}
