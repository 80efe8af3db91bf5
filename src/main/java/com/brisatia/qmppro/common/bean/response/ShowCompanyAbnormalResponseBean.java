/*
 * Holds a parsed list of records with put and remove reasons, dates and a department, and shields
 * callers from nulls. getList lazily creates and keeps an empty list, and each entry getter
 * returns an empty String in place of null. Callers can therefore display or concatenate values
 * without checks. The setters still store null as given, and only the getters do the substitution.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowCompanyAbnormalResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {

        // The empty list is stored, not just returned, so a caller adding to it changes this
        // bean's list.
        if(mList == null){
            mList = new ArrayList<>();
        }

        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        @SerializedName("put_reason")
        private String mPutReason;
        @SerializedName("put_date")
        private String mPutDate;
        @SerializedName("remove_date")
        private String mRemoveDate;
        @SerializedName("put_department")
        private String mPutDepartment;
        @SerializedName("remove_reason")
        private String mRemoveReason;

        public String getPutReason() {

            // A null value and a missing key both read as empty, so a caller cannot tell either
            // apart from a real empty String.
            if(mPutReason == null){
                return "";
            }
            return mPutReason;
        }

        public void setPutReason(String putReason) {
            mPutReason = putReason;
        }

        public String getPutDate() {
                    if(mPutDate == null){
                        return "";
                    }
            return mPutDate;
        }

        public void setPutDate(String putDate) {
            mPutDate = putDate;
        }

        public String getRemoveDate() {
            if(mRemoveDate == null){
                return "";
            }
            return mRemoveDate;
        }

        public void setRemoveDate(String removeDate) {
            mRemoveDate = removeDate;
        }

        public String getPutDepartment() {
            if(mPutDepartment == null){
                return "";
            }
            return mPutDepartment;
        }

        public void setPutDepartment(String putDepartment) {
            mPutDepartment = putDepartment;
        }

        public String getRemoveReason() {
            if(mRemoveReason == null){
                return "";
            }
            return mRemoveReason;
        }

        public void setRemoveReason(String removeReason) {
            mRemoveReason = removeReason;
        }
    }
}
