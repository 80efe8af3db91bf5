/*
 * Models a paged list response: a count string and a list of ListBean entries, each carrying
 * product-level string fields plus a nested finance_history array. Gson maps each JSON key to the
 * private field named in its @SerializedName annotation, descending into ListBean and then
 * FinanceHistoryBean for the nested arrays. Values stay as the strings the server sent, so amounts
 * and times are not parsed here, and absent keys leave fields null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetFacaseResponseBean implements Serializable {

    /**
     * Taken from the response as is and never compared with the size of mList, so no code here
     * ties the two together.
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        this.mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        this.mList = list;
    }

    /**
     * One product entry; all fields except the nested history list are plain strings copied from
     * the response.
     */
    public static class ListBean {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("province")
        private String mProvince;
        @SerializedName("jieduan")
        private String mJieduan;
        @SerializedName("time")
        private String mTime;
        /**
         * Money is a string, so any formatting or units in the server's text pass straight through
         * to callers.
         */
        @SerializedName("money")
        private String mMoney;
        /**
         * Separate from mTime; both are plain strings and the class does not parse or compare
         * them.
         */
        @SerializedName("invest_latest_time")
        private String mInvestLatestTime;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Parsed from a nested JSON array; null if the key is absent, and each element becomes a
         * FinanceHistoryBean.
         */
        @SerializedName("finance_history")
        private List<FinanceHistoryBean> mFinanceHistory;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            this.mProduct = product;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            this.mIcon = icon;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            this.mHangye1 = hangye1;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            this.mYewu = yewu;
        }

        public String getProvince() {
            return mProvince;
        }

        public void setProvince(String province) {
            this.mProvince = province;
        }

        public String getJieduan() {
            return mJieduan;
        }

        public void setJieduan(String jieduan) {
            this.mJieduan = jieduan;
        }

        public String getTime() {
            return mTime;
        }

        public void setTime(String time) {
            this.mTime = time;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            this.mMoney = money;
        }

        public String getInvestLatestTime() {
            return mInvestLatestTime;
        }

        public void setInvestLatestTime(String investLatestTime) {
            this.mInvestLatestTime = investLatestTime;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            this.mDetail = detail;
        }

        public List<FinanceHistoryBean> getFinanceHistory() {
            return mFinanceHistory;
        }

        public void setFinanceHistory(List<FinanceHistoryBean> financeHistory) {
            this.mFinanceHistory = financeHistory;
        }

        /**
         * One entry of finance_history; it reuses the jieduan, money, product and time key names
         * of the outer ListBean but is a separate object, so changing one does not affect the
         * other.
         */
        public static class FinanceHistoryBean {

            /**
             * Kept as a string; the class attaches no meaning to its values, so interpreting them
             * is left to callers.
             */
            @SerializedName("invest_flag")
            private String mInvestFlag;
            @SerializedName("jieduan")
            private String mJieduan;
            @SerializedName("money")
            private String mMoney;
            @SerializedName("product")
            private String mProduct;
            @SerializedName("time")
            private String mTime;

            public String getProduct() {
                return mProduct;
            }

            public void setProduct(String product) {
                this.mProduct = product;
            }

            public String getMoney() {
                return mMoney;
            }

            public void setMoney(String money) {
                this.mMoney = money;
            }

            public String getJieduan() {
                return mJieduan;
            }

            public void setJieduan(String jieduan) {
                this.mJieduan = jieduan;
            }

            public String getTime() {
                return mTime;
            }

            public void setTime(String time) {
                this.mTime = time;
            }

            public String getInvestFlag() {
                return mInvestFlag;
            }

            public void setInvestFlag(String investFlag) {
                this.mInvestFlag = investFlag;
            }
        }
    }
}
