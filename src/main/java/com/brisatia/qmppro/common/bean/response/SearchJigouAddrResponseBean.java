/*
 * Holds one page of organizations found near an address, each ListBean giving the name, icon,
 * type, counts and the matched address. Every field is a String bound by its @SerializedName key,
 * so counts come as text and a key missing from an item leaves its field null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Search/searchJigouAddr: one page of organizations near an address.
public class SearchJigouAddrResponseBean implements Serializable {

    /**
     * Null when the reply has no "list" key.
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

        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("jg_type")
        private String mJgType;
        /**
         * Both counts are text; convert with Integer.parseInt only after ruling out null or empty,
         * either of which would throw.
         */
        @SerializedName("event_count")
        private String mEventCount;
        @SerializedName("year_count")
        private String mYearCount;
        // Address with the matched words in <em> tags.
        @SerializedName("address")
        private String mAddress;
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

        public String getJgType() {
            return mJgType;
        }

        public void setJgType(String jgType) {
            mJgType = jgType;
        }

        public String getEventCount() {
            return mEventCount;
        }

        public void setEventCount(String eventCount) {
            mEventCount = eventCount;
        }

        public String getYearCount() {
            return mYearCount;
        }

        public void setYearCount(String yearCount) {
            mYearCount = yearCount;
        }

        /**
         * Returns the raw markup; shown as is, the <em> tags appear as literal text, so it needs
         * an HTML-aware conversion such as Android's Html.fromHtml before display.
         */
        public String getAddress() {
            return mAddress;
        }

        public void setAddress(String address) {
            mAddress = address;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
