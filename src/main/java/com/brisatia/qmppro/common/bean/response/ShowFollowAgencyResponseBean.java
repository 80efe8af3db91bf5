/*
 * Holds a parsed list response: a count and a list of entries, each with five text fields bound to
 * JSON keys by Gson's SerializedName. Unlike several sibling beans, these getters return the
 * stored values as they are, so a missing key gives null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowFollowAgencyResponseBean implements Serializable {
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * The count stays as the text received; callers that need a number must parse it and handle
     * null.
     */
    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    /**
     * Returns the field directly with no empty default, so callers must check for null before
     * iterating.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("miaoshu")
        private String mMiaoshu;
        @SerializedName("is_focus")
        private String mIsFocus;
        @SerializedName("detail")
        private String mDetail;

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getMiaoshu() {
            return mMiaoshu;
        }

        public void setMiaoshu(String mMiaoshu) {
            this.mMiaoshu = mMiaoshu;
        }

        /**
         * The focus state is kept as raw text, with no mapping to a boolean done here.
         */
        public String getIsFocus() {
            return mIsFocus;
        }

        public void setIsFocus(String mIsFocus) {
            this.mIsFocus = mIsFocus;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String mDetail) {
            this.mDetail = mDetail;
        }
    }
}
