/*
 * Maps a Gson-parsed market value ranking response: a count, a currency type, and ranked entries
 * that each carry their own history list. All getters are null-safe, but the fallback differs by
 * field. The orderbyshizhi and close number values fall back to "--", other strings fall back to
 * "", and both lists are created empty and stored on first read. The nested history entries read
 * the same orderbyshizhi key as their parent but fall back to "" instead. Setters store whatever
 * reference they are given, and the getters mask null again on the next read.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @className: MarketValueListResponseBean
 * @packageName: com.brisatia.qmppro.common.bean.response
 * @description: 市值排名响应实体.
 */
public class MarketValueListResponseBean implements Serializable {

    /**
     * A String, so an absent count reads as "" rather than 0, and callers needing a number must
     * parse it.
     */
    @SerializedName("count")
    private String count;
    @SerializedName("list")
    private List<ListBean> list;
    /**
     * Present once at the top level; the entries carry no currency field of their own.
     */
    @SerializedName("currency_type")
    private String currencyType;

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCurrencyType() {
        return currencyType == null ? "" : currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    /**
     * Stores the new empty list in the field, so later calls return the same instance and items
     * added through it remain in the bean.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        @SerializedName("product")
        private String product;
        @SerializedName("icon")
        private String icon;
        @SerializedName("ipo_code")
        private String ipoCode;
        /**
         * Kept as the server's text. A null value reads as "--", so callers must treat "--" as not
         * a number before parsing or sorting on it.
         */
        @SerializedName("orderbyshizhi")
        private String orderbyshizhi;
        @SerializedName("close_num")
        private String closeNum;
        @SerializedName("detail")
        private String detail;
        @SerializedName("ipo_short")
        private String ipoShort;
        /**
         * A primitive int, so a missing or null trend reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        @SerializedName("trend")
        private int trend;
        @SerializedName("history_info")
        private List<HistoryInfoBean> historyInfo;

        public String getProduct() {
            return product == null ? "" : product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIpoCode() {
            return ipoCode == null ? "" : ipoCode;
        }

        public void setIpoCode(String ipoCode) {
            this.ipoCode = ipoCode;
        }

        public String getOrderbyshizhi() {
            return orderbyshizhi == null ? "--" : orderbyshizhi;
        }

        public void setOrderbyshizhi(String orderbyshizhi) {
            this.orderbyshizhi = orderbyshizhi;
        }

        public String getCloseNum() {
            return closeNum == null ? "--" : closeNum;
        }

        public void setCloseNum(String closeNum) {
            this.closeNum = closeNum;
        }

        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getIpoShort() {
            return ipoShort == null ? "" : ipoShort;
        }

        public void setIpoShort(String ipoShort) {
            this.ipoShort = ipoShort;
        }

        public int getTrend() {
            return trend;
        }

        public void setTrend(int trend) {
            this.trend = trend;
        }

        /**
         * Created empty and stored on first read when the key is absent, so an entry with no
         * history still yields an iterable list.
         */
        public List<HistoryInfoBean> getHistoryInfo() {
            if (historyInfo == null) {
                historyInfo = new ArrayList<>();
            }
            return historyInfo;
        }

        public void setHistoryInfo(List<HistoryInfoBean> historyInfo) {
            this.historyInfo = historyInfo;
        }

        public static class HistoryInfoBean implements Serializable {

            @SerializedName("ipo_code")
            private String ipoCode;
            /**
             * Reads the same JSON key as the parent's orderbyshizhi, under a field name with an X
             * suffix. Its getter falls back to "" rather than the parent's "--", so code that
             * formats both values must handle both placeholders.
             */
            @SerializedName("orderbyshizhi")
            private String orderbyshizhiX;
            @SerializedName("date")
            private String date;

            public String getIpoCode() {
                return ipoCode == null ? "" : ipoCode;
            }

            public void setIpoCode(String ipoCode) {
                this.ipoCode = ipoCode;
            }

            public String getOrderbyshizhiX() {
                return orderbyshizhiX == null ? "" : orderbyshizhiX;
            }

            public void setOrderbyshizhiX(String orderbyshizhiX) {
                this.orderbyshizhiX = orderbyshizhiX;
            }

            public String getDate() {
                return date == null ? "" : date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}
