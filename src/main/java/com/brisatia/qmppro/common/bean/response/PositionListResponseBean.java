/*
 * Holds the Gson-decoded body of a response whose "list" key is an array of ListBean entries, each
 * with an id, position name, city, icon, working year, detail, agency name and time, all kept as
 * Strings. Gson fills the fields through @SerializedName, and the getters return them unchanged,
 * so any absent key reads as null and getList itself is null when "list" is missing. Both classes
 * implement Serializable, so a decoded list or a single entry can be passed on through Java
 * serialization.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PositionListResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("id")
        private String mId;
        @SerializedName("position_name")
        private String mPositionName;
        @SerializedName("city")
        private String mCity;
        @SerializedName("icon")
        private String mIcon;
        /**
         * Kept as a String, so callers must parse it if they need a number; nothing here checks
         * its form.
         */
        @SerializedName("working_year")
        private String mWorkingYear;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("agency_name")
        private String mAgencyName;
        /**
         * A raw String with no date parsing here, so ordering or formatting is left to the caller.
         */
        @SerializedName("time")
        private String mTime;

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }

        public String getPositionName() {
            return mPositionName;
        }

        public void setPositionName(String positionName) {
            mPositionName = positionName;
        }

        public String getCity() {
            return mCity;
        }

        public void setCity(String city) {
            mCity = city;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getWorkingYear() {
            return mWorkingYear;
        }

        public void setWorkingYear(String workingYear) {
            mWorkingYear = workingYear;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getAgencyName() {
            return mAgencyName;
        }

        public void setAgencyName(String agencyName) {
            mAgencyName = agencyName;
        }

        public String getTime() {
            return mTime;
        }

        public void setTime(String time) {
            mTime = time;
        }
    }
}
