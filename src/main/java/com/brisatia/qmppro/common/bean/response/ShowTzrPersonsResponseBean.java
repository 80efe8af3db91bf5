/*
 * Maps a response carrying a count and a list of person entries onto Gson-bound fields. Unlike
 * several sibling beans, no getter here substitutes defaults: getList() and every string getter
 * return null when the key was absent, so callers must null-check before iterating or displaying.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowTzrPersonsResponseBean implements Serializable {

    /**
     * An int, so a missing "count" key leaves the Java default 0, which cannot be told apart from
     * a real count of zero.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored reference as is, possibly null; nothing here ties the count to the list
     * size.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One person entry; each annotated field is bound to the JSON key named in its annotation, so
     * renaming the Java field does not change the mapping.
     */
    public static class ListBean {

        @SerializedName("id")
        private String mId;
        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("agency")
        private String mAgency;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("lingyu")
        private String mLingyu;
        @SerializedName("jieduan")
        private String mJieduan;
        @SerializedName("money_type")
        private String mMoneyType;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("person_detail")
        private String mPersonDetail;
        @SerializedName("office_location")
        private String mOfficeLocation;
        @SerializedName("usercode")
        private String mUsercode;
        private String company;

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }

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

        public String getAgency() {
            return mAgency;
        }

        public void setAgency(String agency) {
            mAgency = agency;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String zhiwu) {
            mZhiwu = zhiwu;
        }

        public String getLingyu() {
            return mLingyu;
        }

        public void setLingyu(String lingyu) {
            mLingyu = lingyu;
        }

        public String getJieduan() {
            return mJieduan;
        }

        public void setJieduan(String jieduan) {
            mJieduan = jieduan;
        }

        public String getMoneyType() {
            return mMoneyType;
        }

        public void setMoneyType(String moneyType) {
            mMoneyType = moneyType;
        }

        public String getOfficeLocation() {
            return mOfficeLocation;
        }

        public void setOfficeLocation(String officeLocation) {
            mOfficeLocation = officeLocation;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getPersonDetail() {
            return mPersonDetail;
        }

        public void setPersonDetail(String personDetail) {
            mPersonDetail = personDetail;
        }

        public String getUsercode() {
            return mUsercode;
        }

        public void setUsercode(String usercode) {
            mUsercode = usercode;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }
    }
}
