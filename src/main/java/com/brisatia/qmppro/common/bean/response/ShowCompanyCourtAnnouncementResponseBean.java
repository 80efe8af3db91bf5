/*
 * Maps a JSON response whose list entries carry the party2, bltntypename, publishdate and
 * courtcode strings. The list getter lazily creates and stores an empty ArrayList when Gson found
 * no list key. Each entry getter turns a null field into an empty string, so no getter here hands
 * a caller null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowCompanyCourtAnnouncementResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Example: parsing {} leaves mList null, the first getList() call assigns a new empty list,
     * and every later call returns that same object.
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

        /**
         * Fields bind through the annotation strings, so renaming a Java field is harmless, but
         * editing a key string stops that value from being parsed.
         */
        @SerializedName("party2")
        private String mParty2;
        @SerializedName("bltntypename")
        private String mBltntypename;
        @SerializedName("publishdate")
        private String mPublishdate;
        @SerializedName("courtcode")
        private String mCourtcode;

        public String getParty2() {
            return mParty2 == null ? "" : mParty2;
        }

        public void setParty2(String mParty2) {
            this.mParty2 = mParty2;
        }

        public String getCourtcode() {
            return mCourtcode == null ? "" : mCourtcode;
        }

        public void setCourtcode(String mCourtcode) {
            this.mCourtcode = mCourtcode;
        }

        public String getBltntypename() {
            return mBltntypename == null ? "" : mBltntypename;
        }

        public void setBltntypename(String mBltntypename) {
            this.mBltntypename = mBltntypename;
        }

        public String getPublishdate() {
            return mPublishdate == null ? "" : mPublishdate;
        }

        public void setPublishdate(String mPublishdate) {
            this.mPublishdate = mPublishdate;
        }
    }
}
