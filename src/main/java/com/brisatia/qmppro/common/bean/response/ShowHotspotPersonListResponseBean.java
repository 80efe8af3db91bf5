/*
 * Carries the parsed reply as plain data. Gson maps the "list" array into ListBean objects, one
 * per element, and the getters and setters only read or replace fields, with no checks or
 * conversion.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Person/showHotspotPersonList: one page of persons in the news.
public class ShowHotspotPersonListResponseBean implements Serializable {

    /**
     * Null when the reply lacks "list" and empty when the array is empty. getList returns this
     * same list object, so changes made to it change the bean.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        /**
         * Each of these strings is copied unchanged from its JSON key and stays null when that key
         * is missing.
         */
        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("person_detail")
        private String mPersonDetail;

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

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String zhiwu) {
            mZhiwu = zhiwu;
        }

        public String getPersonDetail() {
            return mPersonDetail;
        }

        public void setPersonDetail(String personDetail) {
            mPersonDetail = personDetail;
        }
    }
}
