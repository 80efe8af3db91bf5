/*
 * Holds a list of company records with name, province, current status, create date, update date
 * and detail. Gson binds each field to its @SerializedName key, and every value, dates and status
 * included, stays as the string sent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanySimpleList520ResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("company")
        private String mCompany;
        @SerializedName("province")
        private String mProvince;
        /**
         * Status stays a String. Compare it with equals, not ==, because each parsed value is a
         * new object.
         */
        @SerializedName("current_status")
        private String mCurrentStatus;
        /**
         * Create and update dates arrive as text. Ordering them as strings is only right when both
         * use one fixed-width pattern such as yyyy-MM-dd.
         */
        @SerializedName("create_date")
        private String mCreateDate;
        @SerializedName("update_date")
        private String mUpdateDate;
        /**
         * Detail text; null when the key is absent.
         */
        @SerializedName("detail")
        private String mDetail;

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getProvince() {
            return mProvince;
        }

        public void setProvince(String province) {
            mProvince = province;
        }

        public String getCurrentStatus() {
            return mCurrentStatus;
        }

        public void setCurrentStatus(String currentStatus) {
            mCurrentStatus = currentStatus;
        }

        public String getCreateDate() {
            return mCreateDate;
        }

        public void setCreateDate(String createDate) {
            mCreateDate = createDate;
        }

        public String getUpdateDate() {
            return mUpdateDate;
        }

        public void setUpdateDate(String updateDate) {
            mUpdateDate = updateDate;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
