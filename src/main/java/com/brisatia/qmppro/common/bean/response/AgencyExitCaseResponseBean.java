/*
 * Gson target for a reply with a "count" and a "list" of exit entries. Each entry carries product,
 * icon, lunci, exit_time, exit_way, return_money, return_multiple and detail as strings, plus a
 * plate_name_all string list. Gson writes the fields directly, so parsing never passes through the
 * setters.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyExitCaseResponseBean implements Serializable {
    /**
     * Kept as a String, unlike the int count of some sibling beans, so both quoted and bare
     * numbers parse. Callers must convert it themselves and handle null when the key is missing.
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

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("exit_time")
        private String mExitTime;
        @SerializedName("exit_way")
        private String mExitWay;
        /**
         * Money and multiple values stay as raw strings, and this bean does no arithmetic or
         * formatting on them. Any parsing to numbers belongs to the caller.
         */
        @SerializedName("return_money")
        private String mReturnMoney;
        @SerializedName("return_multiple")
        private String mReturnMultiple;
        @SerializedName("detail")
        private String mDetail;

        private List<String> plate_name_all;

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

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getExitTime() {
            return mExitTime;
        }

        public void setExitTime(String exitTime) {
            mExitTime = exitTime;
        }

        public String getExitWay() {
            return mExitWay;
        }

        public void setExitWay(String exitWay) {
            mExitWay = exitWay;
        }

        public String getReturnMoney() {
            return mReturnMoney;
        }

        public void setReturnMoney(String returnMoney) {
            mReturnMoney = returnMoney;
        }

        public String getReturnMultiple() {
            return mReturnMultiple;
        }

        public void setReturnMultiple(String returnMultiple) {
            mReturnMultiple = returnMultiple;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public List<String> getPlate_name_all() {
            return plate_name_all;
        }

        public void setPlate_name_all(List<String> plate_name_all) {
            this.plate_name_all = plate_name_all;
        }
    }
}
