/*
 * Gson target for a "count" string and a "list" of product entries, each with product, icon,
 * hangye1, yewu, need_lunci, need_money and detail strings. Every field is mapped through
 * @SerializedName, so the Java names can change without altering the JSON keys read.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyServiceProductResponseBean implements Serializable {
    /**
     * A String here, so Gson accepts a quoted or a bare number and the caller parses it. It is
     * null when the key is absent.
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    /**
     * Returns the stored list itself. A reply without "list" leaves it null rather than empty.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Declared static so Gson can build it without an enclosing instance. Each element of "list"
     * becomes one of these.
     */
    public static class ListBean {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("need_lunci")
        private String mNeedLunci;
        /**
         * need_lunci and need_money stay raw strings, so any number handling is left to whoever
         * displays them.
         */
        @SerializedName("need_money")
        private String mNeedMoney;
        @SerializedName("detail")
        private String mDetail;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getNeedLunci() {
            return mNeedLunci;
        }

        public void setNeedLunci(String needLunci) {
            mNeedLunci = needLunci;
        }

        public String getNeedMoney() {
            return mNeedMoney;
        }

        public void setNeedMoney(String needMoney) {
            mNeedMoney = needMoney;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
