/*
 * Holds one page of team-allocated projects as Gson maps it from JSON. "count" goes to mCount and
 * "list" to mList. Each ListBean row has the project, its icon, the member it went to, lunci,
 * creation time, remark and detail. mCount is a string, so a caller needing a number must parse it
 * and handle a null or non-numeric value.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of ProductAllocation/getAllocationList: one page of projects allocated within the team.
public class TeamWorkResponseBean implements Serializable {

    /**
     * Read from the separate "count" key, not from mList, so it can differ from the size of this
     * page.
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

    public static class ListBean {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        // The team member the project went to.
        @SerializedName("name")
        private String mName;
        @SerializedName("lunci")
        private String mLunci;
        /**
         * Maps the snake-case key create_time; the getter and setter keep the underscore in their
         * names too.
         */
        @SerializedName("create_time")
        private String mCreate_time;
        /**
         * Remark text from the JSON; null when the key is absent.
         */
        @SerializedName("remark")
        private String mRemark;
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

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getCreate_time() {
            return mCreate_time;
        }

        public void setCreate_time(String create_time) {
            mCreate_time = create_time;
        }

        public String getRemark() {
            return mRemark;
        }

        public void setRemark(String remark) {
            mRemark = remark;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
