/*
 * Gson binds the list and, on each order, the type, type_no, num, out_trade_no, update_time and
 * search_words keys to string fields. The outer bean wraps only the list and has no count, so the
 * page size is the list's size.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's data export orders.
 */
public class ExcelOrderListResponseBean implements Serializable {
    /**
     * Null, not empty, when the list key is absent.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One export order.
     */
    public static class ListBean {
        /**
         * Type text beside mTypeNo. The two are separate keys, and nothing here keeps them in
         * step.
         */
        @SerializedName("type")
        private String mType;
        /**
         * Export type code; it picks the columns when the file is sent again.
         */
        @SerializedName("type_no")
        private String mTypeNo;
        /**
         * The num value as text; parse it, for example "300" to 300, before any arithmetic.
         */
        @SerializedName("num")
        private String mNum;
        /**
         * Kept as text, so a long value passes through without overflow.
         */
        @SerializedName("out_trade_no")
        private String mOutTradeNo;
        @SerializedName("update_time")
        private String mUpdateTime;
        /**
         * Raw text; null when the order has no search_words key.
         */
        @SerializedName("search_words")
        private String mSearchWords;

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getTypeNo() {
            return mTypeNo;
        }

        public void setTypeNo(String typeNo) {
            mTypeNo = typeNo;
        }

        public String getNum() {
            return mNum;
        }

        public void setNum(String num) {
            mNum = num;
        }

        public String getOutTradeNo() {
            return mOutTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            mOutTradeNo = outTradeNo;
        }

        public String getUpdateTime() {
            return mUpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            mUpdateTime = updateTime;
        }

        public String getSearchWords() {
            return mSearchWords;
        }

        public void setSearchWords(String searchWords) {
            mSearchWords = searchWords;
        }
    }
}
