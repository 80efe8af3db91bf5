/*
 * Carries one page of financing organizations as Gson fills it from JSON. "list" becomes mList,
 * and each ListBean holds the organization's name, icon, lunci and detail strings exactly as sent.
 * Nothing here pages, sorts or checks values. A key absent from the reply leaves its field null,
 * and an empty array gives an empty list.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of product/showRongziJigouList: one page of the organizations that financed a project.
public class ShowRongziJigouListResponseBean implements Serializable {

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
        /**
         * Icon location as sent; it is stored without checks and nothing here loads it.
         */
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("lunci")
        private String mLunci;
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

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
