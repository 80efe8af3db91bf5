/*
 * Maps a JSON response holding a count string and a list of member entries with icon, name, zhiwu,
 * jieshao, is_dimission, detail and usercode strings. Unlike the sibling beans that default nulls,
 * every getter here returns the raw field. A missing key therefore reads back as null, and callers
 * must check each value before using it.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowCompanyTeamResponseBean implements Serializable {

    /**
     * Kept as a String; it is not derived from the list, so it can disagree with getList().size().
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    /**
     * Returns null when the response had no list key, because nothing creates a default list here.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {

        @SerializedName("icon")
        private String mIcon;
        @SerializedName("name")
        private String mName;
        @SerializedName("zhiwu")
        private String mZhiwu;
        @SerializedName("jieshao")
        private String mJieshao;
        /**
         * Stored as text, so any check on this flag must compare strings, and a missing key gives
         * null rather than false.
         */
        @SerializedName("is_dimission")
        private String mIsDimission;
        @SerializedName("detail")
        private String mDetail;

        private String usercode;

        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public String getZhiwu() {
            return mZhiwu;
        }

        public void setZhiwu(String mZhiwu) {
            this.mZhiwu = mZhiwu;
        }

        public String getJieshao() {
            return mJieshao;
        }

        public void setJieshao(String mJieshao) {
            this.mJieshao = mJieshao;
        }

        public String getIsDimission() {
            return mIsDimission;
        }

        public void setIsDimission(String mIsDimission) {
            this.mIsDimission = mIsDimission;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }
    }
}
