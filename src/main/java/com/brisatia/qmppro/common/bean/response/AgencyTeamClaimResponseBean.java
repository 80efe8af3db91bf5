/*
 * Gson target for a "list" of person entries, each with name, icon, zhiwu, person_id, usercode,
 * claim_type and is_adviser, all as strings. Fields are filled reflectively, so the setters matter
 * only for code that builds or edits entries itself.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyTeamClaimResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("zhiwu")
        private String mZhiwu;
        /**
         * person_id and usercode are separate keys stored side by side. Nothing here links or
         * checks them, so each must be read through its own getter.
         */
        @SerializedName("person_id")
        private String mPersonId;
        @SerializedName("usercode")
        private String mUsercode;
        /**
         * claim_type and is_adviser are strings, not enums or booleans. Callers compare their text
         * and must allow for null when a key is missing.
         */
        @SerializedName("claim_type")
        private String mClaimType;
        @SerializedName("is_adviser")
        private String mIsAdviser;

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

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String zhiwu) {
            mZhiwu = zhiwu;
        }

        public String getPersonId() {
            return mPersonId;
        }

        public void setPersonId(String personId) {
            mPersonId = personId;
        }

        public String getUsercode() {
            return mUsercode;
        }

        public void setUsercode(String usercode) {
            mUsercode = usercode;
        }

        public String getClaimType() {
            return mClaimType;
        }

        public void setClaimType(String claimType) {
            mClaimType = claimType;
        }

        public String getIsAdviser() {
            return mIsAdviser;
        }

        public void setIsAdviser(String isAdviser) {
            mIsAdviser = isAdviser;
        }
    }
}
