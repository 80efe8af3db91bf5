/*
 * Holds one Gson-parsed page of an organization's investments, together with a list of rounds and
 * their counts. Each ListBean is one product with its icon, yewu, hangye1, lunci, detail, plate
 * names and finance history, and each FinanceHistoryBean is one round in that history. The round
 * list and the product list come from separate keys, so this bean does not compute round counts
 * from the items.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of AgencyDetail/agencyInvestPerformance470: one page of an organization's investments,
// in the form of InvestCaseResponseBean.
public class OrgScoreResponseBean implements Serializable {

    /**
     * Items of this page only; the round counts beside them come from the server and are not
     * recomputed from these items.
     */
    @SerializedName("list")
    private List<ListBean> mList;
    // Rounds with their counts, shown as filter buttons.
    @SerializedName("rotation_list")
    private List<RotationListBean> mRotationList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public List<RotationListBean> getRotationList() {
        return mRotationList;
    }

    public void setRotationList(List<RotationListBean> rotationList) {
        mRotationList = rotationList;
    }

    public static class RotationListBean {

        @SerializedName("name")
        private String mName;
        /**
         * Parsed to int: "count":5 or "count":"5" both give 5, a missing key gives 0, and
         * non-numeric text makes the whole reply fail to parse.
         */
        @SerializedName("count")
        private int mCount;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            mCount = count;
        }
    }

    /**
     * Text fields stay null when their keys are absent, and the two lists likewise stay null
     * rather than empty.
     */
    public static class ListBean {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Plate names as a plain string list, so one product can have several; the field keeps the
         * key's underscore spelling.
         */
        @SerializedName("plate_name_all")
        private List<String> mPlate_name_all;
        /**
         * The product's rounds in reply order; this bean neither sorts them by time nor filters
         * them.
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

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public List<String> getPlate_name_all() {
            return mPlate_name_all;
        }

        public void setPlate_name_all(List<String> plate_name_all) {
            mPlate_name_all = plate_name_all;
        }

        public List<FinanceHistoryBean> getFinanceHistory() {
            return mFinanceHistory;
        }

        public void setFinanceHistory(List<FinanceHistoryBean> financeHistory) {
            mFinanceHistory = financeHistory;
        }

        /**
         * History entries can cover rounds whether or not this organization took part, and
         * mInvestFlag tells the two apart.
         */
        public static class FinanceHistoryBean {

            @SerializedName("time")
            private String mTime;
            @SerializedName("jieduan")
            private String mJieduan;
            /**
             * Amount kept as the sent text, so any units or wording in it are not parsed here.
             */
            @SerializedName("money")
            private String mMoney;
            // "1" when this organization invested in the round.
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

            /**
             * Compare it with "1" as text, as in "1".equals(getInvestFlag()), which also handles a
             * null flag without throwing.
             */
            public String getInvestFlag() {
                return mInvestFlag;
            }

            public void setInvestFlag(String investFlag) {
                mInvestFlag = investFlag;
            }
        }
    }
}
