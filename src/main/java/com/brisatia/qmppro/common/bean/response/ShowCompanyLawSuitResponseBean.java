/*
 * Maps a JSON response whose list entries carry title, case reason, case number, submit time, and
 * separate plaintiffs and defendants objects. Each of those objects holds an identity string and a
 * list of name strings. Strings read as empty when null and lists are created lazily and stored.
 * The plaintiffs and defendants getters themselves, however, return null when their key is absent,
 * so callers must check them before reaching the nested getters.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowCompanyLawSuitResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Lazily creates and stores an empty list when none was parsed, so one instance is returned
     * from then on.
     */
    public List<ListBean> getList() {
        if(mList == null){
            mList = new ArrayList<>();
        }
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {

        @SerializedName("title")
        private String mTitle;
        @SerializedName("casereason")
        private String mCasereason;
        @SerializedName("caseno")
        private String mCaseno;
        @SerializedName("submittime")
        private String mSubmittime;
        /**
         * Expected as a JSON object rather than an array; if the server sent an array here, Gson
         * parsing would fail for the whole response.
         */
        @SerializedName("plaintiffs")
        private PlaintiffsBean mPlaintiffs;
        @SerializedName("defendants")
        private DefendantsBean mDefendants;

        public String getTitle() {
            return mTitle == null ? "" : mTitle;
        }

        public void setTitle(String mTitle) {
            this.mTitle = mTitle;
        }

        public String getCasereason() {
            return mCasereason == null ? "" : mCasereason;
        }

        public void setCasereason(String mCasereason) {
            this.mCasereason = mCasereason;
        }

        public String getCaseno() {
            return mCaseno == null ? "" : mCaseno;
        }

        public void setCaseno(String mCaseno) {
            this.mCaseno = mCaseno;
        }

        public String getSubmittime() {
            return mSubmittime == null ? "" : mSubmittime;
        }

        public void setSubmittime(String mSubmittime) {
            this.mSubmittime = mSubmittime;
        }

        /**
         * No default here: a missing plaintiffs key returns null, and calling getList on the
         * result would throw NullPointerException.
         */
        public PlaintiffsBean getPlaintiffs() {
            return mPlaintiffs;
        }

        public void setPlaintiffs(PlaintiffsBean mPlaintiffs) {
            this.mPlaintiffs = mPlaintiffs;
        }

        public DefendantsBean getDefendants() {
            return mDefendants;
        }

        public void setDefendants(DefendantsBean mDefendants) {
            this.mDefendants = mDefendants;
        }

        /**
         * Has the same shape as DefendantsBean but is a separate type, so a change to one is not
         * reflected in the other.
         */
        public static class PlaintiffsBean {

            @SerializedName("identity")
            private String mIdentity;
            @SerializedName("list")
            private List<String> mList;

            public String getIdentity() {
                return mIdentity == null ? "" : mIdentity;
            }

            public void setIdentity(String mIdentity) {
                this.mIdentity = mIdentity;
            }

            /**
             * Example: {"identity":"x"} gives getIdentity() "x" and getList() a new empty list
             * that is kept for later calls.
             */
            public List<String> getList() {
                if(mList == null){
                    mList = new ArrayList<>();
                }
                return mList;
            }

            public void setList(List<String> mList) {
                this.mList = mList;
            }
        }

        public static class DefendantsBean {

            @SerializedName("identity")
            private String mIdentity;
            @SerializedName("list")
            private List<String> mList;

            public String getIdentity() {
                return mIdentity == null ? "" : mIdentity;
            }

            public void setIdentity(String mIdentity) {
                this.mIdentity = mIdentity;
            }

            public List<String> getList() {
                if(mList == null){
                    mList = new ArrayList<>();
                }
                return mList;
            }

            public void setList(List<String> mList) {
                this.mList = mList;
            }
        }
    }
}
