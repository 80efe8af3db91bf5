/*
 * Gson target for a "list" of people entries with name, icon, company, zhiwu, unionid and
 * is_allocation strings, plus an isChecked flag set on each row. The same objects hold both reply
 * data and selection state. Reparsing the reply therefore builds new entries, and every flag
 * starts again at false.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllocationProjectResponseBean implements Serializable {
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
        @SerializedName("company")
        private String mCompany;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("unionid")
        private String mUnionid;

        private String is_allocation;

        // Display state kept by the screen; not part of the reply.
        private boolean isChecked;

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

        public String getUnionid() {
            return mUnionid;
        }

        public void setUnionid(String unionid) {
            mUnionid = unionid;
        }

        public String getIs_allocation() {
            return is_allocation;
        }

        public void setIs_allocation(String is_allocation) {
            this.is_allocation = is_allocation;
        }

        /**
         * False for every freshly parsed entry, since Java leaves the boolean at its default until
         * setChecked runs.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
