/*
 * Holds a parsed reply whose list key carries entries, each with a product name, icon, detail text
 * and a nested person_list of name and detail pairs. Gson fills the private fields through their
 * @SerializedName keys, so the key must match the reply, not the Java name. All three classes
 * implement Serializable. The setters let code build or change a tree by hand.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyBackgroundsResponseBean implements Serializable {
    /**
     * Null, not empty, when the reply has no list key; an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Holds the people for this entry. Like mList, it stays null when the key is absent, so
         * check it before iterating.
         */
        @SerializedName("person_list")
        private List<PersonListBean> mPersonList;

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

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public List<PersonListBean> getPersonList() {
            return mPersonList;
        }

        public void setPersonList(List<PersonListBean> personList) {
            mPersonList = personList;
        }

        public static class PersonListBean implements Serializable {
            @SerializedName("name")
            private String mName;
            @SerializedName("detail")
            private String mDetail;

            public String getName() {
                return mName;
            }

            public void setName(String name) {
                mName = name;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                mDetail = detail;
            }
        }
    }
}
