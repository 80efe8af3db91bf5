/*
 * Holds one page of contacts as Gson maps it from JSON, along with two flags about the current
 * user, mIsWork and mIsEdu. Both flags are strings, so an absent key leaves null, which is not
 * "1". Each ListBean in mList carries a contact's usercode, name, icon, company, zhiwu and
 * person_detail.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Person/workplaceContacts: one page of contacts from the user's workplaces or schools.
public class WorkplaceContactsResponseBean implements Serializable {

    // "1" when the user has a work experience.
    @SerializedName("is_work")
    private String mIsWork;
    // "1" when the user has an education.
    @SerializedName("is_edu")
    private String mIsEdu;
    /**
     * Null when the reply has no "list" key and empty for an empty array; check both before
     * reading.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns the raw string; "1".equals(getIsWork()) tests it without failing on null.
     */
    public String getIsWork() {
        return mIsWork;
    }

    public void setIsWork(String isWork) {
        mIsWork = isWork;
    }

    public String getIsEdu() {
        return mIsEdu;
    }

    public void setIsEdu(String isEdu) {
        mIsEdu = isEdu;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        /**
         * usercode of the contact as sent.
         */
        @SerializedName("usercode")
        private String mUsercode;
        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("zhiwu")
        private String mZhiwu;
        /**
         * Maps the person_detail key; the Java name drops the underscore.
         */
        @SerializedName("person_detail")
        private String mPersonDetail;

        public String getUsercode() {
            return mUsercode;
        }

        public void setUsercode(String usercode) {
            mUsercode = usercode;
        }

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
