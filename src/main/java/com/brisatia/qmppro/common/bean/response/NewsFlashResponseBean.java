/*
 * Holds one Gson-parsed page of news flashes as a two-level list: the top list has one ListBeanX
 * for each day, and each day holds its own list of flash items. Both levels read the same JSON key
 * "list", which Gson tells apart only by nesting, so the declared element type decides how each
 * level is parsed. A page-level id is sent beside the days. Each flash item carries text, link and
 * like fields plus four lists of tagged products, agencies, persons and themes, built from shared
 * bean types of the dynamics package.
 */
package com.brisatia.qmppro.common.bean.response;

import com.brisatia.qmppro.common.bean.dynamics.AgencyArrBean;
import com.brisatia.qmppro.common.bean.dynamics.PersonArrBean;
import com.brisatia.qmppro.common.bean.dynamics.ProductArrBean;
import com.brisatia.qmppro.common.bean.dynamics.ThemeArrBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of activity/newsFlash: one page of news flashes, grouped by day.
public class NewsFlashResponseBean implements Serializable {

    // Cursor of the next page.
    @SerializedName("id")
    private String mId;
    /**
     * Days in reply order; nothing here sorts them or merges two entries that have the same date.
     */
    @SerializedName("list")
    private List<ListBeanX> mList;

    /**
     * Returned as the sent text with no parsing; null when the reply lacks "id".
     */
    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public List<ListBeanX> getList() {
        return mList;
    }

    public void setList(List<ListBeanX> list) {
        mList = list;
    }

    // The flashes of one day.
    public static class ListBeanX {

        /**
         * Date label as sent text; it is not parsed, so its format follows the server.
         */
        @SerializedName("date")
        private String mDate;
        /**
         * Same key as the outer list, but this one holds flash items rather than days; ListBean
         * here is the nested NewsFlashResponseBean.ListBeanX.ListBean.
         */
        @SerializedName("list")
        private List<ListBean> mList;

        public String getDate() {
            return mDate;
        }

        public void setDate(String date) {
            mDate = date;
        }

        public List<ListBean> getList() {
            return mList;
        }

        public void setList(List<ListBean> list) {
            mList = list;
        }

        /**
         * One flash; keys that are not sent leave their fields null, so any getter here, the lists
         * included, may return null.
         */
        public static class ListBean {

            @SerializedName("ticket")
            private String mTicket;
            @SerializedName("title")
            private String mTitle;
            @SerializedName("content")
            private String mContent;
            @SerializedName("create_time")
            private String mCreateTime;
            /**
             * The three link fields come from separate keys, and each one can be absent on its
             * own.
             */
            @SerializedName("link_url")
            private String mLinkUrl;
            @SerializedName("link_img")
            private String mLinkImg;
            @SerializedName("link_title")
            private String mLinkTitle;
            // "1" for a recommended flash.
            @SerializedName("pro_recommend")
            private String mPro_recommend;
            /**
             * Counts are text here: a comment_num of "3" is returned as "3".
             */
            @SerializedName("comment_num")
            private String mCommentNum;
            /**
             * Like state as raw text; this bean holds no rule tying it to like_count, so after a
             * local setLike_status the count must be set as well if it should change.
             */
            @SerializedName("like_status")
            private String mLike_status;
            @SerializedName("like_count")
            private String mLike_count;
            /**
             * The four tag lists come from independent keys, and each one stays null when its key
             * is omitted.
             */
            @SerializedName("product_list")
            private List<ProductArrBean> mProductList;
            @SerializedName("agency_list")
            private List<AgencyArrBean> mAgencyList;
            @SerializedName("person_list")
            private List<PersonArrBean> mPersonList;
            @SerializedName("theme_list")
            private List<ThemeArrBean> mThemeList;

            public String getTicket() {
                return mTicket;
            }

            public void setTicket(String ticket) {
                mTicket = ticket;
            }

            public String getTitle() {
                return mTitle;
            }

            public void setTitle(String title) {
                mTitle = title;
            }

            public String getContent() {
                return mContent;
            }

            public void setContent(String content) {
                mContent = content;
            }

            public String getCreateTime() {
                return mCreateTime;
            }

            public void setCreateTime(String createTime) {
                mCreateTime = createTime;
            }

            public String getLinkUrl() {
                return mLinkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                mLinkUrl = linkUrl;
            }

            public String getLinkImg() {
                return mLinkImg;
            }

            public void setLinkImg(String linkImg) {
                mLinkImg = linkImg;
            }

            public String getLinkTitle() {
                return mLinkTitle;
            }

            public void setLinkTitle(String linkTitle) {
                mLinkTitle = linkTitle;
            }

            /**
             * The getter keeps the underscore of the field name, so it is getPro_recommend while
             * its neighbours use camel case.
             */
            public String getPro_recommend() {
                return mPro_recommend;
            }

            public void setPro_recommend(String pro_recommend) {
                mPro_recommend = pro_recommend;
            }

            public String getCommentNum() {
                return mCommentNum;
            }

            public void setCommentNum(String commentNum) {
                mCommentNum = commentNum;
            }

            public String getLike_status() {
                return mLike_status;
            }

            public void setLike_status(String like_status) {
                mLike_status = like_status;
            }

            public String getLike_count() {
                return mLike_count;
            }

            public void setLike_count(String like_count) {
                mLike_count = like_count;
            }

            /**
             * Returns the held list itself, so adding or removing entries changes this item.
             */
            public List<ProductArrBean> getProductList() {
                return mProductList;
            }

            public void setProductList(List<ProductArrBean> productList) {
                mProductList = productList;
            }

            public List<AgencyArrBean> getAgencyList() {
                return mAgencyList;
            }

            public void setAgencyList(List<AgencyArrBean> agencyList) {
                mAgencyList = agencyList;
            }

            public List<PersonArrBean> getPersonList() {
                return mPersonList;
            }

            public void setPersonList(List<PersonArrBean> personList) {
                mPersonList = personList;
            }

            public List<ThemeArrBean> getThemeList() {
                return mThemeList;
            }

            public void setThemeList(List<ThemeArrBean> themeList) {
                mThemeList = themeList;
            }
        }
    }
}
