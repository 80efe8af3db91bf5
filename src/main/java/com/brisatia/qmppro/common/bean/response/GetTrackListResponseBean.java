/*
 * Gson target for a track list: each ListBean row holds a project name, icon, ticket, miaoshu and
 * detail as strings, and is_track as an int.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetTrackListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns null, not an empty list, when the JSON has no list key.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {
        @SerializedName("project_name")
        private String mProjectName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("miaoshu")
        private String mMiaoshu;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Primitive int, so a missing is_track key leaves 0, and a JSON null is skipped by Gson
         * and also leaves 0. A value that is neither a number nor a numeric string makes the parse
         * fail.
         */
        @SerializedName("is_track")
        private int mIsTrack;

        /**
         * The string getters in this row return the stored value with no fallback, so absent keys
         * read as null.
         */
        public String getProjectName() {
            return mProjectName;
        }

        public void setProjectName(String mProjectName) {
            this.mProjectName = mProjectName;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String mTicket) {
            this.mTicket = mTicket;
        }

        public String getMiaoshu() {
            return mMiaoshu;
        }

        public void setMiaoshu(String mMiaoshu) {
            this.mMiaoshu = mMiaoshu;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }

        public int getIsTrack() {
            return mIsTrack;
        }

        public void setIsTrack(int mIsTrack) {
            this.mIsTrack = mIsTrack;
        }
    }
}
