/*
 * Maps a Gson-parsed response into a top-level count plus a list of organisation entries. Fields
 * come back exactly as parsed, with no defaults: a missing key yields null for strings and lists,
 * and 0 for the int count.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @className: InvestOrgResponseBean
 * @packageName: com.brisatia.qmppro.common.bean.response
 * @description: 投资机构.
 */
public class InvestOrgResponseBean implements Serializable {
    @SerializedName("count")
    private int mCount;
    /**
     * Null, not empty, when the response has no list key.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("name")
        private String mName;
        /**
         * Kept as an opaque String, and no format is checked here.
         */
        @SerializedName("agency_uuid")
        private String mAgencyUuid;
        /**
         * Unlike the outer count, this per-entry count is a String. Gson's String handling also
         * accepts a JSON number, so 12 arrives as "12". Callers must parse it, and handle null,
         * before any arithmetic.
         */
        @SerializedName("count")
        private String mCount;
        @SerializedName("pro_str")
        private String mProStr;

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

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getAgencyUuid() {
            return mAgencyUuid;
        }

        public void setAgencyUuid(String agencyUuid) {
            mAgencyUuid = agencyUuid;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getProStr() {
            return mProStr;
        }

        public void setProStr(String proStr) {
            mProStr = proStr;
        }
    }
}
