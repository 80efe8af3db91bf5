package com.brisatia.qmppro.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson target for a recent-trend response: overall event and money totals plus a list of named
 * points, each with a count and a money value, all held as strings.
 */
public class GetTagRecentTrendPicResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;
    @SerializedName("event_total")
    private String mEventTotal;
    @SerializedName("money_total")
    private String mMoneyTotal;

    /**
     * Returns the raw value, which is null when event_total is absent; getMoneyTotal behaves the
     * same way for money_total.
     */
    public String getEventTotal() {
        return mEventTotal;
    }

    public void setEventTotal(String mEventTotal) {
        this.mEventTotal = mEventTotal;
    }

    public String getMoneyTotal() {
        return mMoneyTotal;
    }

    public void setMoneyTotal(String mMoneyTotal) {
        this.mMoneyTotal = mMoneyTotal;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("count")
        private String mCount;
        @SerializedName("money")
        private String mMoney;

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        /**
         * TextUtils.isEmpty maps both null and "" to "0", so a point with no count still yields a
         * parseable number; getMoney below does the same. getName has no such fallback.
         */
        public String getCount() {
            return TextUtils.isEmpty(mCount) ? "0" : mCount;
        }

        public void setCount(String mCount) {
            this.mCount = mCount;
        }

        public String getMoney() {
            return TextUtils.isEmpty(mMoney) ? "0" : mMoney;
        }

        public void setMoney(String mMoney) {
            this.mMoney = mMoney;
        }
    }
}
