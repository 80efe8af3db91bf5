/*
 * Holds a Gson-parsed list of card records plus a count value, where each record carries nine
 * string fields, from card_id to back_url. The outer bean and its nested ListBean both implement
 * Serializable, so a single card can go through Java serialization on its own, apart from the
 * list. The accessors store and return references unchanged.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardListResponseBean implements Serializable {
    /**
     * count is read from its own key and never computed from mList, so nothing keeps it equal to
     * getList().size().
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

    /**
     * Because the class is static and Serializable, Gson can build entries without an outer
     * instance, and each entry can be serialized by itself.
     */
    public static class ListBean implements Serializable {
        /**
         * card_id stays a string, so a JSON number such as 7 is stored as "7".
         */
        @SerializedName("card_id")
        private String mCardId;
        @SerializedName("name")
        private String mName;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("phone")
        private String mPhone;
        @SerializedName("wechat")
        private String mWechat;
        @SerializedName("email")
        private String mEmail;
        /**
         * web_url and back_url are plain strings; nothing checks that they are well-formed URLs.
         */
        @SerializedName("web_url")
        private String mWebUrl;
        @SerializedName("back_url")
        private String mBackUrl;

        public String getCardId() {
            return mCardId;
        }

        public void setCardId(String cardId) {
            mCardId = cardId;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String zhiwu) {
            mZhiwu = zhiwu;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getPhone() {
            return mPhone;
        }

        public void setPhone(String phone) {
            mPhone = phone;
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

        public void setEmail(String email) {
            mEmail = email;
        }

        public String getWebUrl() {
            return mWebUrl;
        }

        public void setWebUrl(String webUrl) {
            mWebUrl = webUrl;
        }

        public String getBackUrl() {
            return mBackUrl;
        }

        public void setBackUrl(String backUrl) {
            mBackUrl = backUrl;
        }
    }
}
