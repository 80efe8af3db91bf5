/*
 * Wraps a single Gson-parsed list of company entries, each holding eight string fields such as
 * product, icon and company, read from the keys named in its @SerializedName annotations. The
 * accessors pass values through unchanged. A missing list key makes getList() return null, while a
 * key missing from an entry leaves only that field null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CentralCompanyListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Because this nested type is static, Gson can create one instance per array element without
     * an outer object.
     */
    public static class ListBean {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("company_faren")
        private String mCompanyFaren;
        /**
         * company_ziben and open_time are text, so a JSON number is stored in its decimal form and
         * no format is checked.
         */
        @SerializedName("company_ziben")
        private String mCompanyZiben;
        @SerializedName("open_time")
        private String mOpenTime;
        /**
         * detail and register_detail are separate keys holding separate strings; neither is built
         * from the other.
         */
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("register_detail")
        private String mRegisterDetail;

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

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getCompanyFaren() {
            return mCompanyFaren;
        }

        public void setCompanyFaren(String companyFaren) {
            mCompanyFaren = companyFaren;
        }

        public String getCompanyZiben() {
            return mCompanyZiben;
        }

        public void setCompanyZiben(String companyZiben) {
            mCompanyZiben = companyZiben;
        }

        public String getOpenTime() {
            return mOpenTime;
        }

        public void setOpenTime(String openTime) {
            mOpenTime = openTime;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getRegisterDetail() {
            return mRegisterDetail;
        }

        public void setRegisterDetail(String registerDetail) {
            mRegisterDetail = registerDetail;
        }
    }
}
