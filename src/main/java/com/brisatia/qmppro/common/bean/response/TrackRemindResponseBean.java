/*
 * Maps a tracking reminder response through Gson into a count, a track date, a type string and a
 * list of entries. Each entry has a name, icon, count, read flag and detail. No getter supplies a
 * default, so missing keys come back null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TrackRemindResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("track_date")
    private String mTrackDate;
    /**
     * type is kept as a raw string. Gson accepts either name for each entry's product field
     * regardless of this value.
     */
    @SerializedName("type")
    private String mType;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public String getTrackDate() {
        return mTrackDate;
    }

    public void setTrackDate(String trackDate) {
        mTrackDate = trackDate;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        // Filled from "product" or, for agencies, "agency_name"
        @SerializedName(value = "product", alternate = "agency_name")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        /**
         * Each entry has its own count key, separate from the top-level count of the response.
         */
        @SerializedName("count")
        private String mCount;
        /**
         * The read flag is a string, so callers compare its text instead of a boolean.
         */
        @SerializedName("is_read")
        private String mIsRead;
        @SerializedName("detail")
        private String mDetail;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getIsRead() {
            return mIsRead;
        }

        public void setIsRead(String isRead) {
            mIsRead = isRead;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
