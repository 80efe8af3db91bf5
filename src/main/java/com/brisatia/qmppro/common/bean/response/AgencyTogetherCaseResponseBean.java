/*
 * Gson target for a two-level reply. The top is a "list" of case entries, each with product, icon,
 * hangye1, yewu, curtime, lunci, money and detail strings plus an "invest_turns" array of rounds
 * holding time, jieduan and money. Gson builds the nested InvestTurnsBean objects while parsing
 * each entry, so one parse fills the whole tree.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyTogetherCaseResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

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
        @SerializedName("curtime")
        private String mCurtime;
        @SerializedName("lunci")
        private String mLunci;
        /**
         * Entry-level money is a separate key from the per-round money in InvestTurnsBean. Nothing
         * here sums the rounds or checks them against this value.
         */
        @SerializedName("money")
        private String mMoney;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Null, not empty, when an entry has no "invest_turns" key, so code walking the rounds
         * must check before iterating.
         */
        @SerializedName("invest_turns")
        private List<InvestTurnsBean> mInvestTurns;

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

        public String getCurtime() {
            return mCurtime;
        }

        public void setCurtime(String curtime) {
            mCurtime = curtime;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        /**
         * Returns the stored list by reference, so changes made through it alter this entry.
         */
        public List<InvestTurnsBean> getInvestTurns() {
            return mInvestTurns;
        }

        public void setInvestTurns(List<InvestTurnsBean> investTurns) {
            mInvestTurns = investTurns;
        }

        /**
         * Declared static so Gson can create it without an enclosing ListBean. Each element of an
         * entry's "invest_turns" array becomes one instance.
         */
        public static class InvestTurnsBean {
            @SerializedName("time")
            private String mTime;
            @SerializedName("jieduan")
            private String mJieduan;
            /**
             * Rounds keep the order of the JSON array. Their time, jieduan and money stay raw
             * strings, with no sorting or parsing here.
             */
            @SerializedName("money")
            private String mMoney;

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
        }
    }
}
