/*
 * Gson copies a flat JSON object onto 26 String fields of identity, quote, valuation and share
 * data, plus one nested list from "filter". Because every value is text, a placeholder parses
 * without error, but each caller must check for it before converting to a number. The filter data
 * is a list of lists. Each FilterBean wraps one array of metric names, so the outer index picks a
 * tab and the inner list gives that tab's names.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Quote and basic data of a listed stock. Prices are text; "--" stands for no value.
 */
public class GetStockInfoResponseBean implements Serializable {
    /**
     * Each key below reaches its field only through the annotation. Renaming the Java field is
     * harmless, but editing the string leaves the field null without any parse error.
     */
    @SerializedName("ipo_code")
    private String mIpoCode;
    @SerializedName("ipo_short")
    private String mIpoShort;
    @SerializedName("ipo_type")
    private String mIpoType;
    @SerializedName("plate_name")
    private String mPlateName;
    @SerializedName("display_flag")
    private String mDisplayFlag;
    @SerializedName("detail")
    private String mDetail;
    @SerializedName("product")
    private String mProduct;
    @SerializedName("shangshididian")
    private String mShangshididian;
    /**
     * The fields from here to mLow are text, so arithmetic such as close minus last close needs
     * both values parsed first. Double.parseDouble("--") throws NumberFormatException.
     */
    @SerializedName("close")
    private String mClose;
    @SerializedName("last_close")
    private String mLastClose;
    /**
     * mChange and mChg come from separate keys, and nothing here derives one from the other. Each
     * holds exactly what the server sent.
     */
    @SerializedName("change")
    private String mChange;
    @SerializedName("chg")
    private String mChg;
    @SerializedName("open")
    private String mOpen;
    @SerializedName("high")
    private String mHigh;
    @SerializedName("low")
    private String mLow;
    @SerializedName("rise_stop")
    private String mRiseStop;
    @SerializedName("fall_stop")
    private String mFallStop;
    @SerializedName("amplitude")
    private String mAmplitude;
    @SerializedName("turnover_rate")
    private String mTurnoverRate;
    /**
     * The valuation and share-count fields also stay as text, so any suffix or placeholder in them
     * survives parsing instead of failing it.
     */
    @SerializedName("pe_ttm")
    private String mPeTtm;
    @SerializedName("pb")
    private String mPb;
    @SerializedName("float_shares")
    private String mFloatShares;
    @SerializedName("float_market_capital")
    private String mFloatMarketCapital;
    @SerializedName("totalshares")
    private String mTotalshares;
    @SerializedName("market_value")
    private String mMarketValue;
    /**
     * Raw text of the "xueqiu_time" key. No date parsing happens here, so its format is whatever
     * the reply carries.
     */
    @SerializedName("xueqiu_time")
    private String mXueqiuTime;
    /**
     * Metric names per chart tab, in tab order.
     */
    @SerializedName("filter")
    private List<FilterBean> mFilter;

    /**
     * The accessors below only read or replace a field. None of them trims, parses or defaults a
     * value.
     */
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

    public String getIpoType() {
        return mIpoType;
    }

    public void setIpoType(String ipoType) {
        mIpoType = ipoType;
    }

    public String getPlateName() {
        return mPlateName;
    }

    public void setPlateName(String plateName) {
        mPlateName = plateName;
    }

    public String getDisplayFlag() {
        return mDisplayFlag;
    }

    public void setDisplayFlag(String displayFlag) {
        mDisplayFlag = displayFlag;
    }

    public String getDetail() {
        return mDetail;
    }

    public void setDetail(String detail) {
        mDetail = detail;
    }

    public String getProduct() {
        return mProduct;
    }

    public void setProduct(String product) {
        mProduct = product;
    }

    public String getShangshididian() {
        return mShangshididian;
    }

    public void setShangshididian(String shangshididian) {
        mShangshididian = shangshididian;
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

    public String getOpen() {
        return mOpen;
    }

    public void setOpen(String open) {
        mOpen = open;
    }

    public String getHigh() {
        return mHigh;
    }

    public void setHigh(String high) {
        mHigh = high;
    }

    public String getLow() {
        return mLow;
    }

    public void setLow(String low) {
        mLow = low;
    }

    public String getRiseStop() {
        return mRiseStop;
    }

    public void setRiseStop(String riseStop) {
        mRiseStop = riseStop;
    }

    public String getFallStop() {
        return mFallStop;
    }

    public void setFallStop(String fallStop) {
        mFallStop = fallStop;
    }

    public String getAmplitude() {
        return mAmplitude;
    }

    public void setAmplitude(String amplitude) {
        mAmplitude = amplitude;
    }

    public String getTurnoverRate() {
        return mTurnoverRate;
    }

    public void setTurnoverRate(String turnoverRate) {
        mTurnoverRate = turnoverRate;
    }

    public String getPeTtm() {
        return mPeTtm;
    }

    public void setPeTtm(String peTtm) {
        mPeTtm = peTtm;
    }

    public String getPb() {
        return mPb;
    }

    public void setPb(String pb) {
        mPb = pb;
    }

    public String getFloatShares() {
        return mFloatShares;
    }

    public void setFloatShares(String floatShares) {
        mFloatShares = floatShares;
    }

    public String getFloatMarketCapital() {
        return mFloatMarketCapital;
    }

    public void setFloatMarketCapital(String floatMarketCapital) {
        mFloatMarketCapital = floatMarketCapital;
    }

    public String getTotalshares() {
        return mTotalshares;
    }

    public void setTotalshares(String totalshares) {
        mTotalshares = totalshares;
    }

    public String getMarketValue() {
        return mMarketValue;
    }

    public void setMarketValue(String marketValue) {
        mMarketValue = marketValue;
    }

    public String getXueqiuTime() {
        return mXueqiuTime;
    }

    public void setXueqiuTime(String xueqiuTime) {
        mXueqiuTime = xueqiuTime;
    }

    /**
     * Returns the stored list itself. It is null when the reply had no "filter" key and an empty
     * list when the reply sent [].
     */
    public List<FilterBean> getFilter() {
        return mFilter;
    }

    public void setFilter(List<FilterBean> filter) {
        mFilter = filter;
    }

    /**
     * Wraps the names of one tab. For "filter":[{"list":["a","b"]},{"list":["c"]}],
     * getFilter().get(1).getList() returns ["c"].
     */
    public static class FilterBean {
        /**
         * Null when one filter entry lacks its own "list" key, even though the outer array is
         * present.
         */
        @SerializedName("list")
        private List<String> mList;

        public List<String> getList() {
            return mList;
        }

        public void setList(List<String> list) {
            mList = list;
        }
    }
}
