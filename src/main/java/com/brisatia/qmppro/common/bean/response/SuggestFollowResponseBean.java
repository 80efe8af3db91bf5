/*
 * Maps a JSON response with a count string and a list of suggested entries onto Java objects
 * through Gson, using the SerializedName keys. Unlike the null-safe beans beside it, every getter
 * here returns the raw field. A key absent from the JSON therefore reads back as null, and callers
 * must check before use, including for the list itself.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SuggestFollowResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        // Returns null when the count key is missing, because no empty-string default is applied.
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        // Null when the JSON has no list key, so iterating it without a check throws
        // NullPointerException.
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One entry of the list. Gson writes these fields directly by reflection, so the setters are
     * not called while parsing.
     */
    public static class ListBean {

        @SerializedName("id")
        private String mId;
        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("miaoshu")
        private String mMiaoshu;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("detail_link")
        private String mDetailLink;
        @SerializedName("ticket")
        private String mTicket;
        /**
         * ticket and ticket_id arrive as separate keys and are kept as two independent strings;
         * nothing here links one to the other.
         */
        @SerializedName("ticket_id")
        private String mTicketId;
        @SerializedName("company")
        private String mCompany;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("project_type")
        private String mProjectType;
        /**
         * Bound to the work_flow key by the annotation, so renaming this field does not change
         * parsing, but callers depend on the getter and setter names.
         */
        @SerializedName("work_flow")
        private String workFlow;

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

        public String getMiaoshu() {
            return mMiaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            mMiaoshu = miaoshu;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getDetailLink() {
            return mDetailLink;
        }

        public void setDetailLink(String detailLink) {
            mDetailLink = detailLink;
        }

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getTicketId() {
            return mTicketId;
        }

        public void setTicketId(String ticketId) {
            mTicketId = ticketId;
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

        public String getProjectType() {
            return mProjectType;
        }

        public void setProjectType(String projectType) {
            mProjectType = projectType;
        }

        public String getWorkFlow() {
            return workFlow;
        }

        public void setWorkFlow(String workFlow) {
            this.workFlow = workFlow;
        }
    }
}
