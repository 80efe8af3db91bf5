/*
 * Gson target for a "list" of user entries, each with nickname, img_url, company, zhiwei and
 * person_id strings. All are mapped through @SerializedName, so the Java names can change without
 * touching the keys read.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApplyUserListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns the stored list by reference. It is null when the reply lacks "list", so check
     * before passing it to a view.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {
        @SerializedName("nickname")
        private String mNickname;
        @SerializedName("img_url")
        private String mImgUrl;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("zhiwei")
        private String mZhiwei;
        /**
         * person_id is kept as a string, so IDs with leading zeros or beyond int range survive
         * intact. A missing key leaves it null.
         */
        @SerializedName("person_id")
        private String mPersonId;

        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String nickname) {
            mNickname = nickname;
        }

        public String getImgUrl() {
            return mImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            mImgUrl = imgUrl;
        }

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getZhiwei() {
            return mZhiwei;
        }

        public void setZhiwei(String zhiwei) {
            mZhiwei = zhiwei;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }
    }
}
