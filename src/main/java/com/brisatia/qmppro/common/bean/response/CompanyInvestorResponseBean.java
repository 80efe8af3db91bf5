/*
 * Holds a page of person records: a count and a list of entries with person_name, person_id,
 * person_detail, icon, usercode, lingyu, jieshao, company and zhiwu values. Gson fills every field
 * from its @SerializedName key, so a Java name such as mUserCode can differ from its key. The
 * count and the list are separate fields, and nothing here ties the count to the list's size.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyInvestorResponseBean implements Serializable {
    /**
     * Total kept as a String. Parse it before comparing it with a list size, for example
     * Integer.parseInt("25") gives 25, and expect null if the key is absent.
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

    public static class ListBean implements Serializable {
        @SerializedName("person_name")
        private String mPersonName;
        /**
         * Held as text, so a long numeric id passes through Gson without overflow.
         */
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("person_detail")
        private String mPersonDetail;
        @SerializedName("icon")
        private String mIcon;
        /**
         * The key is usercode in lower case while the field and accessors use UserCode. A rename
         * must keep the annotation value.
         */
        @SerializedName("usercode")
        private String mUserCode;
        @SerializedName("lingyu")
        private String mLingyu;
        @SerializedName("jieshao")
        private String mJieshao;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("zhiwu")
        private String mZhiwu;

        public String getPersonName() {
            return mPersonName;
        }

        public void setPersonName(String personName) {
            mPersonName = personName;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }

        public String getPersonDetail() {
            return mPersonDetail;
        }

        public void setPersonDetail(String personDetail) {
            mPersonDetail = personDetail;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getUserCode() {
            return mUserCode;
        }

        public void setUserCode(String userCode) {
            mUserCode = userCode;
        }

        public String getLingyu() {
            return mLingyu;
        }

        public void setLingyu(String lingyu) {
            mLingyu = lingyu;
        }

        public String getJieshao() {
            return mJieshao;
        }

        public void setJieshao(String jieshao) {
            mJieshao = jieshao;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String zhiwu) {
            mZhiwu = zhiwu;
        }
    }
}
