/*
 * Maps a reply with a "count" value and a "list" of entries. Each entry holds text fields
 * (product, icon, hangye1, yewu, detail) plus its own finance_history list. Gson builds this
 * two-level tree in one pass: the outer bean, one ListBean per list element, and one
 * FinanceHistoryBean per element of each entry's finance_history array. Every leaf value, money
 * included, is a String, so nothing is parsed or range-checked here.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyCombineCase470ResponseBean implements Serializable {
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Null when an entry omits finance_history. Each entry owns its own list, and the getter
         * returns that list itself rather than a copy.
         */
        @SerializedName("finance_history")
        private List<FinanceHistoryBean> mFinanceHistory;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public List<FinanceHistoryBean> getFinanceHistory() {
            return mFinanceHistory;
        }

        public void setFinanceHistory(List<FinanceHistoryBean> financeHistory) {
            mFinanceHistory = financeHistory;
        }

        /**
         * One finance_history element with time, jieduan, money and invest_flag kept verbatim as
         * text. Summing money across elements means parsing each string first, and a missing key
         * gives null rather than zero.
         */
        public static class FinanceHistoryBean {
            @SerializedName("time")
            private String mTime;
            @SerializedName("jieduan")
            private String mJieduan;
            @SerializedName("money")
            private String mMoney;
            /**
             * invest_flag is also text, so compare it with equals, not ==.
             */
            @SerializedName("invest_flag")
            private String mInvestFlag;

            public String getTime() {
                return mTime;
            }

            public void setTime(String time) {
                mTime = time;
            }

            public String getJieduan() {
                return mJieduan;
            }

            public void setJieduan(String jieduan) {
                mJieduan = jieduan;
            }

            public String getMoney() {
                return mMoney;
            }

            public void setMoney(String money) {
                mMoney = money;
            }

            public String getInvestFlag() {
                return mInvestFlag;
            }

            public void setInvestFlag(String investFlag) {
                mInvestFlag = investFlag;
            }
        }
    }
}
