/*
 * Gson-mapped reply holding summary rows. Each ListBean carries a headline count and amount, their
 * changes, and three parallel String lists for a monthly chart. All values are Strings exactly as
 * sent: nothing is parsed, computed or cross-checked here, and absent keys leave fields null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Financing summary rows.
 */
public class FinancingSummaryResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One summary row, such as "近7日事件". The percents are period-on-period changes; the lists
     * hold one value per month of month_list.
     */
    public static class ListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("count")
        private String mCount;
        /**
         * Raw change value for count, paired with money_percent for money; the class neither
         * formats nor parses it.
         */
        @SerializedName("count_percent")
        private String mCountPercent;
        @SerializedName("money")
        private String mMoney;
        @SerializedName("money_percent")
        private String mMoneyPercent;
        /**
         * Serves as the index for count_list and money_list: for a month_list of two months and a
         * count_list of ["3","5"], the second month maps to "5". Nothing here checks that the
         * three lists have equal sizes, so callers indexing them together should bound by the
         * shortest.
         */
        @SerializedName("month_list")
        private List<String> mMonthList;
        @SerializedName("count_list")
        private List<String> mCountList;
        /**
         * Same indexing as count_list, read from money_list.
         */
        @SerializedName("money_list")
        private List<String> mMoneyList;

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

        public String getCountPercent() {
            return mCountPercent;
        }

        public void setCountPercent(String countPercent) {
            mCountPercent = countPercent;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }

        public String getMoneyPercent() {
            return mMoneyPercent;
        }

        public void setMoneyPercent(String moneyPercent) {
            mMoneyPercent = moneyPercent;
        }

        public List<String> getMonthList() {
            return mMonthList;
        }

        public void setMonthList(List<String> monthList) {
            mMonthList = monthList;
        }

        public List<String> getCountList() {
            return mCountList;
        }

        public void setCountList(List<String> countList) {
            mCountList = countList;
        }

        public List<String> getMoneyList() {
            return mMoneyList;
        }

        public void setMoneyList(List<String> moneyList) {
            mMoneyList = moneyList;
        }
    }
}
