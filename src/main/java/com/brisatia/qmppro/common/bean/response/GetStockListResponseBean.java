/*
 * Holds one parsed server response: a list of per-stock quote rows plus a type string, filled from
 * JSON by Gson through the @SerializedName keys. The outer bean carries the list and the type.
 * Each ListBean row keeps every field as a raw string, and its getters swap missing values for
 * display defaults, so callers can bind results to text without null checks. Nothing here parses
 * numbers, so values such as close or chg stay in whatever string form the server sent.
 */
package com.brisatia.qmppro.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetStockListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;
    private String type;

    /**
     * Returns the stored list as is, which is null when the JSON had no list key and setList was
     * never called.
     */
    public List<ListBean> getList() {
        return mList;
    }

    /**
     * Null becomes an empty string here and in setType, so callers always get a non-null value.
     */
    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type==null?"":type;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * One stock row whose getters fall into three groups: most return "--" when the field is null
     * or empty, getMark returns "" in that case, and getListingTime returns the raw value, null
     * included. Most setters store what they are given, so the fallback is applied at read time
     * rather than on write.
     */
    public static class ListBean {
        @SerializedName("ipo_short")
        private String ipoShort;
        @SerializedName("amount")
        private String mAmount;
        @SerializedName("change")
        private String mChange;
        @SerializedName("chg")
        private String mChg;
        @SerializedName("close")
        private String mClose;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("high")
        private String mHigh;
        @SerializedName("ipo_code")
        private String mIpoCode;
        @SerializedName("last_close")
        private String mLastClose;
        @SerializedName("listing_time")
        private String mListingTime;
        @SerializedName("low")
        private String mLow;
        /**
         * Starts at "1", so a row whose JSON lacks display_flag keeps that value, because Gson
         * builds ListBean through its no-arg constructor and only overwrites keys that are
         * present. An explicit JSON null still overwrites it, and the getter then turns that null
         * into "".
         */
        @SerializedName("display_flag")
        private String displayFlag="1";
        @SerializedName("mark")
        private String mMark;
        @SerializedName("market_value")
        private String mMarketValue;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("shangshididian")
        private String mShangshididian;
        @SerializedName("turnover_rate")
        private String mTurnoverRate;
        @SerializedName("volume")
        private String mVolume;

        public String getDisplayFlag() {
            return displayFlag==null?"":displayFlag;
        }

        /**
         * Unlike most setters here, null is converted to "" on write, so after
         * setDisplayFlag(null) the initial "1" is gone and getDisplayFlag returns "".
         */
        public void setDisplayFlag(String displayFlag) {
            this.displayFlag=displayFlag==null?"":displayFlag;
        }

        public String getIpoShort() {
            return ipoShort==null?"":ipoShort;
        }

        public void setIpoShort(String ipoShort) {
            this.ipoShort = ipoShort==null?"":ipoShort;
        }

        /**
         * TextUtils.isEmpty treats null and "" alike, so both a missing product key and
         * "product":"" come back as "--". A value of " " is not empty and is returned unchanged.
         * For example, close absent gives "--" and close "12.30" gives "12.30".
         */
        public String getProduct() {
            return TextUtils.isEmpty(mProduct) ? "--" : mProduct;
        }

        public void setProduct(String mProduct) {
            this.mProduct = mProduct;
        }

        public String getIpoCode() {
            return TextUtils.isEmpty(mIpoCode) ? "--" : mIpoCode;
        }

        public void setIpoCode(String mIpoCode) {
            this.mIpoCode = mIpoCode;
        }

        /**
         * No fallback: returns null when listing_time is absent, so callers must check before
         * using it.
         */
        public String getListingTime() {
            return mListingTime;
        }

        public void setListingTime(String mListingTime) {
            this.mListingTime = mListingTime;
        }

        public String getShangshididian() {
            return TextUtils.isEmpty(mShangshididian) ? "--" : mShangshididian;
        }

        public void setShangshididian(String mShangshididian) {
            this.mShangshididian = mShangshididian;
        }

        public String getClose() {
            return TextUtils.isEmpty(mClose) ? "--" : mClose;
        }

        public void setClose(String mClose) {
            this.mClose = mClose;
        }

        public String getChange() {
            return TextUtils.isEmpty(mChange) ? "--" : mChange;
        }

        public void setChange(String mChange) {
            this.mChange = mChange;
        }

        public String getChg() {
            return TextUtils.isEmpty(mChg) ? "--" : mChg;
        }

        public void setChg(String mChg) {
            this.mChg = mChg;
        }

        public String getAmount() {
            return TextUtils.isEmpty(mAmount) ? "--" : mAmount;
        }

        public void setAmount(String mAmount) {
            this.mAmount = mAmount;
        }

        public String getVolume() {
            return TextUtils.isEmpty(mVolume) ? "--" : mVolume;
        }

        public void setVolume(String mVolume) {
            this.mVolume = mVolume;
        }

        public String getMarketValue() {
            return TextUtils.isEmpty(mMarketValue) ? "--" : mMarketValue;
        }

        public void setMarketValue(String mMarketValue) {
            this.mMarketValue = mMarketValue;
        }

        public String getHigh() {
            return TextUtils.isEmpty(mHigh) ? "--" : mHigh;
        }

        public void setHigh(String mHigh) {
            this.mHigh = mHigh;
        }

        public String getLow() {
            return TextUtils.isEmpty(mLow) ? "--" : mLow;
        }

        public void setLow(String mLow) {
            this.mLow = mLow;
        }

        public String getTurnoverRate() {
            return TextUtils.isEmpty(mTurnoverRate) ? "--" : mTurnoverRate;
        }

        public void setTurnoverRate(String mTurnoverRate) {
            this.mTurnoverRate = mTurnoverRate;
        }

        public String getLastClose() {
            return TextUtils.isEmpty(mLastClose) ? "--" : mLastClose;
        }

        public void setLastClose(String mLastClose) {
            this.mLastClose = mLastClose;
        }

        /**
         * Returns "" rather than the "--" used by the sibling getters, for both null and empty
         * values.
         */
        public String getMark() {
            return TextUtils.isEmpty(mMark) ? "" : mMark;
        }

        public void setMark(String mMark) {
            this.mMark = mMark;
        }

        public String getDetail() {
            return TextUtils.isEmpty(mDetail) ? "--" : mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }
    }
}
