/*
 * Holds a parsed list response: a text count and a list of entries, each with six text fields that
 * Gson fills from the JSON keys named in SerializedName. All getters return stored values
 * unchanged, so any key missing from the response reads as null and callers must check before use.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowOrderResponseBean implements Serializable {
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    /**
     * There is no empty default, so the list is null if the key was absent or the setter was given
     * null.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("out_trade_no")
        private String mOutTradeNo;
        /**
         * The amount arrives as text; converting it to a number, and handling null or malformed
         * input, is left to the caller.
         */
        @SerializedName("money")
        private String mMoney;
        @SerializedName("is_receipt")
        private String mIsReceipt;
        /**
         * Start and end times are plain strings, with no parsing or ordering check here.
         */
        @SerializedName("end_time")
        private String mEndTime;
        @SerializedName("start_time")
        private String mStartTime;

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public String getOutTradeNo() {
            return mOutTradeNo;
        }

        public void setOutTradeNo(String mOutTradeNo) {
            this.mOutTradeNo = mOutTradeNo;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String mMoney) {
            this.mMoney = mMoney;
        }

        public String getIsReceipt() {
            return mIsReceipt;
        }

        public void setIsReceipt(String mIsReceipt) {
            this.mIsReceipt = mIsReceipt;
        }

        public String getEndTime() {
            return mEndTime;
        }

        public void setEndTime(String mEndTime) {
            this.mEndTime = mEndTime;
        }

        public String getStartTime() {
            return mStartTime;
        }

        public void setStartTime(String mStartTime) {
            this.mStartTime = mStartTime;
        }
    }
}
