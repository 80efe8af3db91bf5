/*
 * Holds a list response parsed by Gson: a count string plus a list of ListBean entries. Each entry
 * carries descriptive strings, case counts and a nested list of ProductListBean. Gson fills the
 * private fields by reflection through their @SerializedName keys, so the getters and setters
 * serve only app code, and none of them changes a value. A key missing from the JSON leaves its
 * field null, and every getter returns that null as is.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//财务顾问列表
public class AgencyFAInfoListResponseBean implements Serializable {

    /**
     * The count arrives as a String, not a number, so callers that need arithmetic must parse it
     * themselves and handle null or non-numeric text.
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
        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("tzcount2")
        private String mTzcount2;
        private String fa_server_case_count_thisyear;
        public String getFa_server_case_count_thisyear() {
            return fa_server_case_count_thisyear;
        }

        public void setFa_server_case_count_thisyear(String fa_server_case_count_thisyear) {
            this.fa_server_case_count_thisyear = fa_server_case_count_thisyear;
        }

        @SerializedName("lingyu")
        private String mLingyu;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("fa_server_case_count")
        private String mFaServerCaseCount;
        /**
         * Each element becomes a ProductListBean. An absent key or a JSON null leaves this null
         * rather than an empty list, so check it before iterating.
         */
        @SerializedName("product_list")
        private List<ProductListBean> mProductList;
        @SerializedName("agency_grade")
        private String mAgencyGrade;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getTzcount2() {
            return mTzcount2;
        }

        public void setTzcount2(String tzcount2) {
            mTzcount2 = tzcount2;
        }

        public String getLingyu() {
            return mLingyu;
        }

        public void setLingyu(String lingyu) {
            mLingyu = lingyu;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getFaServerCaseCount() {
            return mFaServerCaseCount;
        }

        public void setFaServerCaseCount(String faServerCaseCount) {
            mFaServerCaseCount = faServerCaseCount;
        }

        public List<ProductListBean> getProductList() {
            return mProductList;
        }

        public void setProductList(List<ProductListBean> productList) {
            mProductList = productList;
        }

        public String getAgencyGrade() {
            return mAgencyGrade;
        }

        public void setAgencyGrade(String agencyGrade) {
            mAgencyGrade = agencyGrade;
        }

        /**
         * Static nesting lets Gson build instances without a surrounding ListBean. A non-static
         * inner class would need an enclosing instance, which Gson does not supply.
         */
        public static class ProductListBean {
            @SerializedName("agency_id")
            private String mAgencyId;
            @SerializedName("product")
            private String mProduct;
            @SerializedName("uuid")
            private String mUuid;

            public String getAgencyId() {
                return mAgencyId;
            }

            public void setAgencyId(String agencyId) {
                mAgencyId = agencyId;
            }

            public String getProduct() {
                return mProduct;
            }

            public void setProduct(String product) {
                mProduct = product;
            }

            public String getUuid() {
                return mUuid;
            }

            public void setUuid(String uuid) {
                mUuid = uuid;
            }
        }
    }
}
