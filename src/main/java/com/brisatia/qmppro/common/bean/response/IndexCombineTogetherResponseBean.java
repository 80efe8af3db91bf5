/*
 * Holds the Gson-parsed reply that lists organizations linked to one organization: a total under
 * "count" and one ListBean for each related organization. Gson fills each field from the JSON key
 * in its @SerializedName, so the Java names can change freely but the key strings must keep
 * matching the reply. Every value, counts included, is kept as text, so "count":"7" makes
 * getCount() return "7" and callers parse it themselves.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of AgencyDetail/indexCombineTogether: organizations that invested together with this one.
public class IndexCombineTogetherResponseBean implements Serializable {

    /**
     * Read from its own key; nothing here checks that it matches getList().size().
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

    /**
     * Returns the held list itself, or null when the reply had no "list" key.
     */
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
        // "combine" or "together"
        @SerializedName("type")
        private String mType;
        @SerializedName("count")
        private String mCount;
        /**
         * Identifier of the related organization, kept apart from the display name in mName.
         */
        @SerializedName("agency_uuid")
        private String mAgencyUuid;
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

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getAgencyUuid() {
            return mAgencyUuid;
        }

        public void setAgencyUuid(String agencyUuid) {
            mAgencyUuid = agencyUuid;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
