/*
 * Holds one page of project visitors as Gson maps it from JSON. "list" becomes mList. Each
 * ListBean has the visitor's usercode, nickname, icon, role, zhiwu, visit time and detail. mRole
 * packs several role codes into one string, so a caller must split it to read each role.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of CompanyDetail/visitDetailPerson: one page of the users who viewed a project.
public class VisitDetailPersonResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        /**
         * usercode identifying the visitor, kept as a string.
         */
        @SerializedName("usercode")
        private String mUsercode;
        @SerializedName("nickname")
        private String mNickname;
        @SerializedName("icon")
        private String mIcon;
        // Role codes separated by "|", e.g. "investor|FA".
        @SerializedName("role")
        private String mRole;
        @SerializedName("zhiwu")
        private String mZhiwu;
        /**
         * Visit time as a string; its format is the server's and nothing here parses it.
         */
        @SerializedName("create_time")
        private String mCreateTime;
        @SerializedName("detail")
        private String mDetail;

        public String getUsercode() {
            return mUsercode;
        }

        public void setUsercode(String usercode) {
            mUsercode = usercode;
        }

        public String getNickname() {
            return mNickname;
        }

        public void setNickname(String nickname) {
            mNickname = nickname;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        /**
         * Returns the whole joined string. For "investor|FA", split("\\|") gives investor and FA;
         * the pipe must be escaped because String.split takes a regular expression.
         */
        public String getRole() {
            return mRole;
        }

        public void setRole(String role) {
            mRole = role;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String zhiwu) {
            mZhiwu = zhiwu;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
