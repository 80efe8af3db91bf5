/*
 * Gson-mapped reply listing a company's listings, each ListBean carrying a listing's type, code,
 * short name, abbr, quote values and currency unit. Every field is a String straight from the
 * JSON: no value here is derived from another, so close, last_close, change and chg each come as
 * sent and are never recomputed. Callers parse them before doing arithmetic. An absent key leaves
 * its field null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The company's stock listings.
 */
public class GetAllIpoResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One listing of the company with its latest quote.
     */
    public static class ListBean {
        /**
         * Raw type text from ipo_type; the class maps it to nothing.
         */
        @SerializedName("ipo_type")
        private String mIpoType;
        @SerializedName("ipo_code")
        private String mIpoCode;
        @SerializedName("ipo_short")
        private String mIpoShort;
        @SerializedName("abbr")
        private String mAbbr;
        /**
         * A String, so "10.5" must be parsed before comparing it with last_close.
         */
        @SerializedName("close")
        private String mClose;
        @SerializedName("last_close")
        private String mLastClose;
        /**
         * Taken as sent, not derived from close and last_close.
         */
        @SerializedName("change")
        private String mChange;
        @SerializedName("chg")
        private String mChg;
        /**
         * The only unit in the entry; the price fields carry none of their own.
         */
        @SerializedName("currency_unit")
        private String mCurrencyUnit;

        public String getIpoType() {
            return mIpoType;
        }

        public void setIpoType(String ipoType) {
            mIpoType = ipoType;
        }

        public String getIpoCode() {
            return mIpoCode;
        }

        public void setIpoCode(String ipoCode) {
            mIpoCode = ipoCode;
        }

        public String getIpoShort() {
            return mIpoShort;
        }

        public void setIpoShort(String ipoShort) {
            mIpoShort = ipoShort;
        }

        public String getAbbr() {
            return mAbbr;
        }

        public void setAbbr(String abbr) {
            mAbbr = abbr;
        }

        public String getClose() {
            return mClose;
        }

        public void setClose(String close) {
            mClose = close;
        }

        public String getLastClose() {
            return mLastClose;
        }

        public void setLastClose(String lastClose) {
            mLastClose = lastClose;
        }

        public String getChange() {
            return mChange;
        }

        public void setChange(String change) {
            mChange = change;
        }

        public String getChg() {
            return mChg;
        }

        public void setChg(String chg) {
            mChg = chg;
        }

        public String getCurrencyUnit() {
            return mCurrencyUnit;
        }

        public void setCurrencyUnit(String currencyUnit) {
            mCurrencyUnit = currencyUnit;
        }
    }
}
