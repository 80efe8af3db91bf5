/*
 * Models a two-level response: the top "list" holds groups, and each group pairs a push_date
 * string with its own nested "list" of product entries. Gson binds the outer key to
 * List<ListBeanX> and the same key name one level down to List<ListBean>, so the class used
 * depends on nesting depth, not on the key. For example,
 * {"list":[{"push_date":"p","list":[{"product":"a"},{"product":"b"}]}]} gives one ListBeanX whose
 * getList returns two ListBean items. Every parsed value is a String, and a missing key leaves it
 * null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecommendProductListResponseBean implements Serializable {
    @SerializedName("list")
    private List<ListBeanX> mList;

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this bean;
     * it is null when the response has no "list".
     */
    public List<ListBeanX> getList() {
        return mList;
    }

    public void setList(List<ListBeanX> mList) {
        this.mList = mList;
    }

    /**
     * One group of entries; its getList also hands out the stored inner list directly, so edits
     * made through it alter this group.
     */
    public static class ListBeanX implements Serializable {
        @SerializedName("push_date")
        private String mPushDate;
        @SerializedName("list")
        private List<ListBean> mList;

        /**
         * Has no key annotation; it starts false and, in the shown code, changes only through
         * setExpand.
         */
        private boolean isExpand;

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getPushDate() {
            return mPushDate;
        }

        public void setPushDate(String mPushDate) {
            this.mPushDate = mPushDate;
        }

        public List<ListBean> getList() {
            return mList;
        }

        public void setList(List<ListBean> mList) {
            this.mList = mList;
        }

        /**
         * A single product entry inside a group; all nine keys map to Strings with no null
         * handling, so each getter returns null when its key is absent.
         */
        public static class ListBean implements Serializable {
            @SerializedName("product")
            private String mProduct;
            @SerializedName("icon")
            private String mIcon;
            @SerializedName("yewu")
            private String mYewu;
            @SerializedName("lunci")
            private String mLunci;
            @SerializedName("link_url")
            private String mLinkUrl;
            @SerializedName("news_title")
            private String mNewsTitle;
            @SerializedName("tag")
            private String mTag;
            @SerializedName("detail")
            private String mDetail;
            @SerializedName("level")
            private String mLevel;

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

            public String getLunci() {
                return mLunci;
            }

            public void setLunci(String mLunci) {
                this.mLunci = mLunci;
            }

            public String getLinkUrl() {
                return mLinkUrl;
            }

            public void setLinkUrl(String mLinkUrl) {
                this.mLinkUrl = mLinkUrl;
            }

            public String getNewsTitle() {
                return mNewsTitle;
            }

            public void setNewsTitle(String mNewsTitle) {
                this.mNewsTitle = mNewsTitle;
            }

            public String getTag() {
                return mTag;
            }

            public void setTag(String mTag) {
                this.mTag = mTag;
            }

            public String getDetail() {
                return mDetail;
            }

            public void setDetail(String mDetail) {
                this.mDetail = mDetail;
            }

            public String getLevel() {
                return mLevel;
            }

            public void setLevel(String mLevel) {
                this.mLevel = mLevel;
            }
        }
    }
}
