/*
 * Models a reply that Gson splits into three lists of the same ListBean type, one per tier key.
 * The outer getters hand back the lists Gson built, and each ListBean carries one peer's display
 * fields as plain Strings. Nothing here sorts, merges or checks the tiers.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of the peer exchange list: peers grouped in high, middle and low tiers.
public class PeerExchangeResponseBean implements Serializable {

    /**
     * A tier key absent from the reply leaves its list null, not empty, so readers need a null
     * check before iterating. An empty JSON array gives an empty list.
     */
    @SerializedName("high_list")
    private List<ListBean> mHighList;
    @SerializedName("mid_list")
    private List<ListBean> mMidList;
    @SerializedName("low_list")
    private List<ListBean> mLowList;

    public List<ListBean> getHighList() {
        return mHighList;
    }

    public void setHighList(List<ListBean> highList) {
        mHighList = highList;
    }

    public List<ListBean> getMidList() {
        return mMidList;
    }

    public void setMidList(List<ListBean> midList) {
        mMidList = midList;
    }

    public List<ListBean> getLowList() {
        return mLowList;
    }

    public void setLowList(List<ListBean> lowList) {
        mLowList = lowList;
    }

    /**
     * Shared by all three tiers, so a change to its fields changes how every tier is parsed.
     */
    public static class ListBean {

        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        // investor, cyz or other.
        @SerializedName("role")
        private String mRole;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("zhiwu")
        private String mZhiwu;
        /**
         * Kept as text and returned unchanged by getUsercode. Nothing here checks that it is
         * present or that it is unique across the three lists.
         */
        @SerializedName("usercode")
        private String mUsercode;
        @SerializedName("detail")
        private String mDetail;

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

        public String getRole() {
            return mRole;
        }

        public void setRole(String role) {
            mRole = role;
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

        public String getUsercode() {
            return mUsercode;
        }

        public void setUsercode(String usercode) {
            mUsercode = usercode;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
