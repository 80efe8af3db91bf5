/*
 * Maps one page of Hong Kong company rows from JSON through Gson. "list" fills mList, and each
 * ListBean keeps every figure, date and code as the string the server sent, so no number is parsed
 * here. The same rows describe both filed and listed companies, and any key the server leaves out
 * stays null. The US company reply extends this class without adding fields, so both markets share
 * this row shape and any field added here reaches both.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of StockHK/showStockHKCompany: one page of filed ("新股申报") or listed ("新股上市") companies.
public class ShowStockHkCompanyResponseBean implements Serializable {

    /**
     * Each parse builds a new bean, so pages are not merged here; appending a later page to an
     * earlier one is the caller's task. Null when the reply has no "list" key.
     */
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
        @SerializedName("yewu")
        private String mYewu;
        /**
         * IPO code as text, so any leading zeros survive.
         */
        @SerializedName("ipo_code")
        private String mIpoCode;
        /**
         * Kept as text exactly as sent; parse it before comparing or summing amounts.
         */
        @SerializedName("operating_income")
        private String mOperatingIncome;
        // Net profit; a leading "-" means a loss.
        @SerializedName("net_profits")
        private String mNetProfits;
        @SerializedName("shangshididian")
        private String mShangshididian;
        /**
         * Listing time as a string; its format is the server's and is not checked here.
         */
        @SerializedName("listing_time")
        private String mListingTime;
        // 募资金额 shows ShijiMuzi, any other MarketValue.
        @SerializedName("money_type")
        private String mMoneyType;
        @SerializedName("shiji_muzi")
        private String mShijiMuzi;
        @SerializedName("market_value")
        private String mMarketValue;
        @SerializedName("close")
        private String mClose;
        /**
         * Sits next to chg; both are strings, so any sign or percent mark is part of the server's
         * text and not computed here.
         */
        @SerializedName("change")
        private String mChange;
        @SerializedName("chg")
        private String mChg;
        /**
         * detail string, passed on as received and not parsed here.
         */
        @SerializedName("detail")
        private String mDetail;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getIpoCode() {
            return mIpoCode;
        }

        public void setIpoCode(String ipoCode) {
            mIpoCode = ipoCode;
        }

        public String getOperatingIncome() {
            return mOperatingIncome;
        }

        public void setOperatingIncome(String operatingIncome) {
            mOperatingIncome = operatingIncome;
        }

        public String getNetProfits() {
            return mNetProfits;
        }

        public void setNetProfits(String netProfits) {
            mNetProfits = netProfits;
        }

        public String getShangshididian() {
            return mShangshididian;
        }

        public void setShangshididian(String shangshididian) {
            mShangshididian = shangshididian;
        }

        public String getListingTime() {
            return mListingTime;
        }

        public void setListingTime(String listingTime) {
            mListingTime = listingTime;
        }

        public String getMoneyType() {
            return mMoneyType;
        }

        public void setMoneyType(String moneyType) {
            mMoneyType = moneyType;
        }

        public String getShijiMuzi() {
            return mShijiMuzi;
        }

        public void setShijiMuzi(String shijiMuzi) {
            mShijiMuzi = shijiMuzi;
        }

        public String getMarketValue() {
            return mMarketValue;
        }

        public void setMarketValue(String marketValue) {
            mMarketValue = marketValue;
        }

        public String getClose() {
            return mClose;
        }

        public void setClose(String close) {
            mClose = close;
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

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
