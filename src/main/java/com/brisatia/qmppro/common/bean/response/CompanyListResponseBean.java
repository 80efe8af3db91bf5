/*
 * Holds a list of product entries, each with name, icon, create date, detail and its own
 * activity_list of news items. Gson carries data from the JSON reply into three levels: the outer
 * bean, one ListBean per product and one ActivityListBean per item. Every class here implements
 * Serializable, and all values, counters included, stay as the strings sent.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyListResponseBean implements Serializable {
    /**
     * Null when the key is missing; an empty JSON array gives an empty list.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        /**
         * The product carries this create date, while each activity item has its own create_time
         * string.
         */
        @SerializedName("create_date")
        private String mCreateDate;
        @SerializedName("detail")
        private String mDetail;
        /**
         * Per-product items. An absent key leaves this null, so code that counts items must treat
         * null as zero.
         */
        @SerializedName("activity_list")
        private List<ActivityListBean> mActivityList;

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getCreateDate() {
            return mCreateDate;
        }

        public void setCreateDate(String createDate) {
            mCreateDate = createDate;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public List<ActivityListBean> getActivityList() {
            return mActivityList;
        }

        public void setActivityList(List<ActivityListBean> activityList) {
            mActivityList = activityList;
        }

        /**
         * One activity item: text content, a link image and URL, plus type, time, hot count, id
         * and ticket.
         */
        public static class ActivityListBean implements Serializable {
            @SerializedName("content")
            private String mContent;
            /**
             * Type code kept as a String. Compare it with equals, because two equal codes are
             * distinct String objects after parsing.
             */
            @SerializedName("news_type")
            private String mNewsType;
            @SerializedName("create_time")
            private String mCreateTime;
            /**
             * Hot count as text: "1200" must be parsed to 1200, and a non-numeric value would make
             * Integer.parseInt throw.
             */
            @SerializedName("hot_num")
            private String mHotNum;
            @SerializedName("link_img")
            private String mLinkImg;
            @SerializedName("link_url")
            private String mLinkUrl;
            /**
             * Id and ticket pass on as strings; nothing here checks them for null or format.
             */
            @SerializedName("news_id")
            private String mNewsId;
            @SerializedName("ticket")
            private String mTicket;

            public String getContent() {
                return mContent;
            }

            public void setContent(String content) {
                mContent = content;
            }

            public String getNewsType() {
                return mNewsType;
            }

            public void setNewsType(String newsType) {
                mNewsType = newsType;
            }

            public String getCreateTime() {
                return mCreateTime;
            }

            public void setCreateTime(String createTime) {
                mCreateTime = createTime;
            }

            public String getHotNum() {
                return mHotNum;
            }

            public void setHotNum(String hotNum) {
                mHotNum = hotNum;
            }

            public String getLinkImg() {
                return mLinkImg;
            }

            public void setLinkImg(String linkImg) {
                mLinkImg = linkImg;
            }

            public String getLinkUrl() {
                return mLinkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                mLinkUrl = linkUrl;
            }

            public String getNewsId() {
                return mNewsId;
            }

            public void setNewsId(String newsId) {
                mNewsId = newsId;
            }

            public String getTicket() {
                return mTicket;
            }

            public void setTicket(String ticket) {
                mTicket = ticket;
            }
        }
    }
}
