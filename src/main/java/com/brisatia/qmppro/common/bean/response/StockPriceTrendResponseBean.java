/*
 * Maps a price series: a currency_type string and a list of entries each holding a close_num and a
 * date, all as strings. Getters never return null: strings default to "" and getList() creates and
 * keeps an empty ArrayList, so callers can iterate straight away.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockPriceTrendResponseBean implements Serializable {

    @SerializedName("currency_type")
    private String currencyType;
    @SerializedName("list")
    private List<ListBean> list;

    public String getCurrencyType() {
        return currencyType == null ? "" : currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    /**
     * The created list is stored, so later calls and any items added to it share one instance;
     * setList(null) clears it until the next call makes a new one.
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

    public static class ListBean {

        @SerializedName("close_num")
        private String closeNum;
        @SerializedName("date")
        private String date;

        public String getCloseNum() {
            return closeNum == null ? "" : closeNum;
        }

        public void setCloseNum(String closeNum) {
            this.closeNum = closeNum;
        }

        public String getDate() {
            return date == null ? "" : date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
