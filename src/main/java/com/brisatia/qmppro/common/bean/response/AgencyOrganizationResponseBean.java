/*
 * Gson target for a "list" of entries. Icon, abbreviation, product and detail are mapped by
 * @SerializedName, while broker_name, stock_a_num, stock_kc_num and stock_new_num are read by
 * field name. Every value is a string, so the numbers arrive unparsed.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyOrganizationResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns the same reference Gson stored, so mutating it changes the bean. It is null if the
     * reply omitted "list".
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("abbreviation")
        private String mAbbreviation;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("detail")
        private String mDetail;

        private String broker_name;
        private String stock_a_num;
        private String stock_kc_num;
        private String stock_new_num;

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getAbbreviation() {
            return mAbbreviation;
        }

        public void setAbbreviation(String abbreviation) {
            mAbbreviation = abbreviation;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getBroker_name() {
            return broker_name;
        }

        public void setBroker_name(String broker_name) {
            this.broker_name = broker_name;
        }

        /**
         * Returns the raw string. A missing key yields null rather than "0", so numeric display
         * needs a null check and a parse by the caller.
         */
        public String getStock_a_num() {
            return stock_a_num;
        }

        public void setStock_a_num(String stock_a_num) {
            this.stock_a_num = stock_a_num;
        }

        public String getStock_kc_num() {
            return stock_kc_num;
        }

        public void setStock_kc_num(String stock_kc_num) {
            this.stock_kc_num = stock_kc_num;
        }

        public String getStock_new_num() {
            return stock_new_num;
        }

        public void setStock_new_num(String stock_new_num) {
            this.stock_new_num = stock_new_num;
        }
    }
}
