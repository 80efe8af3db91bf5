/*
 * Models a list response of ListBean rows, each holding open time, company, a count, fund detail,
 * detail and icon strings, filled by Gson through @SerializedName keys. The top-level count and
 * mTzCount are kept as text. Every getter returns null for a missing key rather than a default.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyRegisterResponseBean implements Serializable {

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

    /**
     * Static so Gson can instantiate rows without an outer bean.
     */
    public static class ListBean {
        @SerializedName("open_time")
        private String mOpenTime;
        @SerializedName("company")
        private String mCompany;
        /**
         * Kept as a String, so a value like "3" must be parsed, for example with Integer.parseInt,
         * before any arithmetic. That call throws on null or non-numeric text.
         */
        @SerializedName("tz_count")
        private String mTzCount;
        @SerializedName("fund_detail")
        private String mFundDetail;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("icon")
        private String mIcon;

        public String getOpenTime() {
            return mOpenTime;
        }

        public void setOpenTime(String openTime) {
            mOpenTime = openTime;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getTzCount() {
            return mTzCount;
        }

        public void setTzCount(String tzCount) {
            mTzCount = tzCount;
        }

        public String getFundDetail() {
            return mFundDetail;
        }

        public void setFundDetail(String fundDetail) {
            mFundDetail = fundDetail;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }
    }
}
