/*
 * Gson-mapped reply listing cities, each ListBean pairing a name with an event count and an
 * amount, all kept as Strings from the keys name, count and money_num. The accessors convert
 * nothing, so callers parse count and money_num themselves, and an absent list stays null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Financing events per city.
 */
public class FinancingCityResponseBean implements Serializable {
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
        /**
         * Read from money_num, not money as in the agency ranking.
         */
        @SerializedName("money_num")
        private String mMoneyNum;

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

        public String getMoneyNum() {
            return mMoneyNum;
        }

        public void setMoneyNum(String moneyNum) {
            mMoneyNum = moneyNum;
        }
    }
}
