/*
 * Models a list response of ListBean rows, each with a name, an lp string, an icon, a detail
 * string and a nested list of LpListBean entries. Gson fills every field through its
 * @SerializedName key, and getAgencyName is the only getter that changes what it returns.
 */
package com.brisatia.qmppro.common.bean.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//机构LP信息
public class AgencyLpInfoResponseBean implements Serializable {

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
        @SerializedName("agency_name")
        private String mAgencyName;
        @SerializedName("lp")
        private String mLp;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Each row carries lp twice: once as a string on the row itself (mLp), and again per entry
         * inside this list, where each LpListBean holds its own lp and detail pair.
         */
        @SerializedName("lp_list")
        private List<LpListBean> mLpList;

        public String getAgencyName() {
            // TextUtils.isEmpty covers both null and "", and both come back as "". In effect this
            // only turns null into "", while the other getters still return null for missing keys.
            return TextUtils.isEmpty(mAgencyName) ? "" : mAgencyName;
        }

        public void setAgencyName(String agencyName) {
            mAgencyName = agencyName;
        }

        public String getLp() {
            return mLp;
        }

        public void setLp(String lp) {
            mLp = lp;
        }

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

        public List<LpListBean> getLpList() {
            return mLpList;
        }

        public void setLpList(List<LpListBean> lpList) {
            mLpList = lpList;
        }

        /**
         * Static so Gson can build it without an enclosing row.
         */
        public static class LpListBean {
            @SerializedName("lp")
            private String mLp;
            @SerializedName("detail")
            private String mDetail;

            public String getLp() {
                return mLp;
            }

            public void setLp(String lp) {
                mLp = lp;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String detail) {
                mDetail = detail;
            }
        }
    }
}
