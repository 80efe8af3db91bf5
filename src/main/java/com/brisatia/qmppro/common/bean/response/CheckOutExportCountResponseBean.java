/*
 * Gives callers typed access to a reply that Gson parses into one nested object with a single text
 * field.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// "list" holds one object here, the order number of the counted export.
public class CheckOutExportCountResponseBean implements Serializable {
    /**
     * Declaring a list type here would make Gson throw, because the declared type must match the
     * JSON shape.
     */
    @SerializedName("list")
    private ListBean mList;

    public ListBean getList() {
        return mList;
    }

    public void setList(ListBean list) {
        mList = list;
    }

    public static class ListBean {
        /**
         * Stays null if the reply omits out_trade_no.
         */
        @SerializedName("out_trade_no")
        private String mOutTradeNo;

        public String getOutTradeNo() {
            return mOutTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            mOutTradeNo = outTradeNo;
        }
    }
}
