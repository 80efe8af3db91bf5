/*
 * Holds a parsed list response with a text count and a list of entries, each with five text fields
 * that Gson fills from the JSON keys named in SerializedName. Every getter hands back the stored
 * value unchanged, so any field whose key was absent reads as null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowFollowProductResponseBean implements Serializable {
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Kept as the text received; parse it before doing arithmetic and expect null when the key is
     * missing.
     */
    public String getCount() {
        return mCount;
    }

    public void setCount(String mCount) {
        this.mCount = mCount;
    }

    /**
     * There is no lazy default here, so a null list stays null and callers must guard before
     * looping.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    public static class ListBean {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("is_focus")
        private String mIsFocus;
        @SerializedName("detail")
        private String mDetail;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String mProduct) {
            this.mProduct = mProduct;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String mIcon) {
            this.mIcon = mIcon;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String mYewu) {
            this.mYewu = mYewu;
        }

        /**
         * Holds the focus state as plain text, with no conversion to a boolean.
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
