/*
 * Holds a parsed list of brand records, each with name, image URL, app_date, category, int_cls and
 * reg_no values, all kept as the strings of the reply. Gson binds each field to the key in its
 * @SerializedName. Renaming a field is harmless, but changing a key breaks the mapping.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyBrandResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("name")
        private String mName;
        @SerializedName("url")
        private String mUrl;
        /**
         * Kept as text exactly as sent; no date parsing happens here.
         */
        @SerializedName("app_date")
        private String mAppDate;
        @SerializedName("category")
        private String mCategory;
        /**
         * Read as a String, so a JSON number such as 9 arrives as "9" and must be parsed before
         * any arithmetic.
         */
        @SerializedName("int_cls")
        private String mIntCls;
        @SerializedName("reg_no")
        private String mRegNo;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public String getAppDate() {
            return mAppDate;
        }

        public void setAppDate(String appDate) {
            mAppDate = appDate;
        }

        public String getCategory() {
            return mCategory;
        }

        public void setCategory(String category) {
            mCategory = category;
        }

        public String getIntCls() {
            return mIntCls;
        }

        public void setIntCls(String intCls) {
            mIntCls = intCls;
        }

        public String getRegNo() {
            return mRegNo;
        }

        public void setRegNo(String regNo) {
            mRegNo = regNo;
        }
    }
}
