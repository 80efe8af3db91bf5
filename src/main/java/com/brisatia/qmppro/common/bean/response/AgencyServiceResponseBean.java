/*
 * Gson target for a "list" of entries. Icon, product, company and detail come through
 * @SerializedName, while company_faren, company_ziben and open_time are matched by their literal
 * field names. All values are strings, and none are checked or converted here.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyServiceResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns the stored list by reference. It is null when the key is absent.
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
        @SerializedName("product")
        private String mProduct;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("detail")
        private String mDetail;

        private String company_faren;
        private String company_ziben;
        private String open_time;

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getCompany_faren() {
            return company_faren;
        }

        public void setCompany_faren(String company_faren) {
            this.company_faren = company_faren;
        }

        public String getCompany_ziben() {
            return company_ziben;
        }

        public void setCompany_ziben(String company_ziben) {
            this.company_ziben = company_ziben;
        }

        /**
         * open_time is kept as the raw string from the reply, and no date parsing happens here, so
         * format handling is up to the caller.
         */
        public String getOpen_time() {
            return open_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }
    }
}
