/*
 * Models a paged list response as Gson reads it: a count string plus a list of ListBean records,
 * each holding contact details such as company, contacts, telephone, wechat and email under the
 * JSON keys named in its annotations. Gson fills the private fields directly through the
 * @SerializedName keys, so app code, not parsing, uses the getters and setters. Any key missing
 * from the response leaves its field null, and no getter here substitutes a default.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetEntrustListResponseBean implements Serializable {

    /**
     * Kept as the raw string from the response; callers that need a number must parse it and
     * handle null or non-numeric text themselves.
     */
    @SerializedName("count")
    private String mCount;
    /**
     * Null when the response has no list key, so callers should check before iterating; an empty
     * JSON array gives an empty list instead.
     */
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

    /**
     * One record in the list; every field is a string copied from the JSON key in its annotation,
     * with no conversion or validation.
     */
    public static class ListBean {

        @SerializedName("company")
        private String mCompany;
        @SerializedName("contacts")
        private String mContacts;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("entrust_project")
        private String mEntrustProject;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("telephone")
        private String mTelephone;
        @SerializedName("type")
        private String mType;
        @SerializedName("wechat")
        private String mWechat;
        @SerializedName("zhiwei")
        private String mZhiwei;
        @SerializedName("email")
        private String mEmail;

        public String getContacts() {
            return mContacts;
        }

        public void setContacts(String contacts) {
            mContacts = contacts;
        }

        public String getZhiwei() {
            return mZhiwei;
        }

        public void setZhiwei(String zhiwei) {
            mZhiwei = zhiwei;
        }

        public String getTelephone() {
            return mTelephone;
        }

        public void setTelephone(String telephone) {
            mTelephone = telephone;
        }

        public String getWechat() {
            return mWechat;
        }

        public void setWechat(String wechat) {
            mWechat = wechat;
        }

        public String getEmail() {
            return mEmail;
        }

        /**
         * Whatever is passed here is what getEmail returns and what Gson writes under the email
         * key on serialization.
         */
        public void setEmail(String wechat) {
            mEmail = wechat;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }

        public String getEntrustProject() {
            return mEntrustProject;
        }

        public void setEntrustProject(String entrustProject) {
            mEntrustProject = entrustProject;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
