/*
 * Holds a counted list of entries, each with name, icon, count and detail. The outer count is an
 * int while each entry's count is a String, so the two are read and compared differently.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CooperateFaBean implements Serializable {
    /**
     * Primitive int: a missing key leaves 0, which cannot be told apart from a real zero.
     */
    @SerializedName("count")
    private int mCount;
    @SerializedName("list")
    private List<ListData> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public List<ListData> getList() {
        return mList;
    }

    public void setList(List<ListData> list) {
        mList = list;
    }

    public static class ListData {
        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        /**
         * Uses the same key as the outer count, but is a separate String field on each entry. Gson
         * binds keys per class, so the two never mix.
         */
        @SerializedName("count")
        private String mCount;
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

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
