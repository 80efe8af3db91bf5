/*
 * Holds the Gson-decoded body of a response with a date and an array of ListBean entries. Its
 * getters never return null: the String getters map null to "" and getList creates an empty list
 * on demand, so callers can read and loop without checks.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PopularAgencyResponseBean implements Serializable {

    @SerializedName("date")
    private String mDate;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getDate() {
        return mDate == null ? "" : mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    /**
     * Stores the new ArrayList in the field the first time the list is missing, so items added to
     * the returned list stay in this bean. After setList(null), the next call creates a fresh
     * empty list again.
     */
    public List<ListBean> getList() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("name")
        private String mName;
        @SerializedName("num")
        private String mNum;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("detail")
        private String mDetail;

        public String getName() {
            return mName == null ? "" : mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getNum() {
            return mNum == null ? "" : mNum;
        }

        public void setNum(String num) {
            mNum = num;
        }

        public String getIcon() {
            return mIcon == null ? "" : mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getDetail() {
            return mDetail == null ? "" : mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
