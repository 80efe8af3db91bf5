/*
 * Holds a flat "list" of entries, each with a product or agency name, an icon, a ticket and a
 * detail, filled by Gson. Each entry also carries an isSelected flag that has no key annotation
 * and starts false.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecommendResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {
        /**
         * Gson fills mProduct from either "product" or "agency_name", so one ListBean shape
         * accepts both payloads; when the entry is written back out, the key used is "product".
         */
        @SerializedName(value = "product", alternate = "agency_name")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Starts false for each parsed entry and, in the shown code, changes only through
         * setSelected.
         */
        private boolean isSelected = false;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String mProduct) {
            this.mProduct = mProduct;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String mTicket) {
            this.mTicket = mTicket;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }
    }
}
