/*
 * Holds one Gson-parsed page of the user's feedback entries. Each ListBean carries a type, a
 * description, a time, a list of image links, a completion state and four name fields. Gson fills
 * every field from its JSON key, so the name fields that the type does not select may simply be
 * null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of feedback/myFeedbackList: one page of the user's feedback.
public class MyFeedBackListResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        // 项目, 公司, 人物 or 机构; says which of the names below applies.
        @SerializedName("type")
        private String mType;
        @SerializedName("desc")
        private String mDesc;
        /**
         * Reading a name field that does not match mType may give null, so pick the name by the
         * type first.
         */
        @SerializedName("product")
        private String mProduct;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("person")
        private String mPerson;
        @SerializedName("agency")
        private String mAgency;
        /**
         * Time kept as the sent text; no date parsing happens here.
         */
        @SerializedName("time")
        private String mTime;
        // Links of the attached images.
        @SerializedName("url")
        private List<String> mUrl;
        // 处理成功, 处理中 or another result.
        @SerializedName("complete")
        private String mComplete;

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getDesc() {
            return mDesc;
        }

        public void setDesc(String desc) {
            mDesc = desc;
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

        public String getPerson() {
            return mPerson;
        }

        public void setPerson(String person) {
            mPerson = person;
        }

        public String getAgency() {
            return mAgency;
        }

        public void setAgency(String agency) {
            mAgency = agency;
        }

        public String getTime() {
            return mTime;
        }

        public void setTime(String time) {
            mTime = time;
        }

        /**
         * Returns the held list, or null when the reply lacks the "url" key, so check it before
         * iterating.
         */
        public List<String> getUrl() {
            return mUrl;
        }

        public void setUrl(List<String> url) {
            mUrl = url;
        }

        /**
         * Returned unchanged, so any match against the Chinese state strings must use their exact
         * text, since Gson keeps the value as the server wrote it.
         */
        public String getComplete() {
            return mComplete;
        }

        public void setComplete(String complete) {
            mComplete = complete;
        }
    }
}
