package com.brisatia.qmppro.ui.personrole.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A person's roles in companies: as shareholder, as legal representative and in office.
 */
public class PersonRoleResponseBean {
    @SerializedName("list")
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        @SerializedName("holder_list")
        private List<HolderListBean> holderList;
        @SerializedName("legal_list")
        private List<LegalListBean> legalList;
        @SerializedName("office_list")
        private List<OfficeListBean> officeList;

        public List<HolderListBean> getHolderList() {
            return holderList;
        }

        public void setHolderList(List<HolderListBean> holderList) {
            this.holderList = holderList;
        }

        public List<LegalListBean> getLegalList() {
            return legalList;
        }

        public void setLegalList(List<LegalListBean> legalList) {
            this.legalList = legalList;
        }

        public List<OfficeListBean> getOfficeList() {
            return officeList;
        }

        public void setOfficeList(List<OfficeListBean> officeList) {
            this.officeList = officeList;
        }

        /**
         * A company the person holds shares in.
         */
        public static class HolderListBean extends RoleBaseBean {
        }

        /**
         * A company the person represents legally.
         */
        public static class LegalListBean extends RoleBaseBean {
        }

        /**
         * A company the person holds an office in.
         */
        public static class OfficeListBean extends RoleBaseBean {
        }
    }
}
