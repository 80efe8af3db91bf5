/*
 * Maps a JSON response whose list entries each carry pledgor, pledgee, equity amount, registration
 * date, registration number and state, all as strings. Its getters never return null. The list
 * getter creates and stores an empty ArrayList when none was parsed, and each string getter maps
 * null to an empty string. View code can therefore bind values without null checks.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowCompanyChuZhiResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Stores the new empty list in the field, so later calls return the same instance and anything
     * a caller adds to it stays in the bean. A response without a list key yields an empty list
     * here.
     */
    public List<ListBean> getList() {
        if(mList == null){
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {

        @SerializedName("pledgor")
        private String mPledgor;
        @SerializedName("pledgee")
        private String mPledgee;
        /**
         * The amount is a String exactly as sent, so numeric use needs parsing, and a missing
         * value reads back as an empty string, not zero.
         */
        @SerializedName("equity_amount")
        private String mEquityAmount;
        @SerializedName("reg_date")
        private String mRegDate;
        @SerializedName("reg_number")
        private String mRegNumber;
        @SerializedName("state")
        private String mState;

        public String getPledgor() {
            // Null becomes an empty string only on read while the field stays null, so
            // setPledgor(null) also reads back as empty.
            return mPledgor == null ? "" : mPledgor;
        }

        public void setPledgor(String mPledgor) {
            this.mPledgor = mPledgor;
        }

        public String getPledgee() {
            return mPledgee == null ? "" : mPledgee;
        }

        public void setPledgee(String mPledgee) {
            this.mPledgee = mPledgee;
        }

        public String getEquityAmount() {
            return mEquityAmount == null ? "" : mEquityAmount;
        }

        public void setEquityAmount(String mEquityAmount) {
            this.mEquityAmount = mEquityAmount;
        }

        public String getRegDate() {
            return mRegDate == null ? "" : mRegDate;
        }

        public void setRegDate(String mRegDate) {
            this.mRegDate = mRegDate;
        }

        public String getRegNumber() {
            return mRegNumber == null ? "" : mRegNumber;
        }

        public void setRegNumber(String mRegNumber) {
            this.mRegNumber = mRegNumber;
        }

        public String getState() {
            return mState == null ? "" : mState;
        }

        public void setState(String mState) {
            this.mState = mState;
        }
    }
}
