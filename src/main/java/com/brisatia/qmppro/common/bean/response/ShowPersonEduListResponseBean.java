/*
 * Holds the parsed reply as plain data. Gson turns each element of the "list" array into a
 * ListBean, and callers read the fields through getters that return them unchanged.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of PersonOperate/showPersonEduList: one page of persons who studied at a school.
public class ShowPersonEduListResponseBean implements Serializable {

    /**
     * Null when the reply has no "list" key. getList hands back this same list, so callers that
     * edit it edit the bean.
     */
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
        /**
         * The key is spelled "zhiwei" here, while ShowHotspotPersonListResponseBean reads "zhiwu".
         * Gson matches keys exactly, so each bean only fills from its own reply and the two are
         * not interchangeable.
         */
        @SerializedName("zhiwei")
        private String mZhiwei;
        @SerializedName("detail")
        private String mDetail;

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

        public String getZhiwei() {
            return mZhiwei;
        }

        public void setZhiwei(String zhiwei) {
            mZhiwei = zhiwei;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
