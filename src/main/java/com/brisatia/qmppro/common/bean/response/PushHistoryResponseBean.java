/*
 * Holds one page of pushed system messages as Gson parses them: the reply's "list" array becomes
 * ListBean items, each with the message text, its send time and the send_type that picks what a
 * tap opens. Gson writes the fields directly, matching the keys in @SerializedName, so the setters
 * are not run while parsing. A key spelled differently from the server's leaves its field null
 * without any error.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Push/showPushHistory: one page of the pushed system messages.
public class PushHistoryResponseBean implements Serializable {

    /**
     * Null, not empty, when the reply carries no "list" key, so a caller must check it before
     * iterating.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One pushed message; a field missing from its JSON object stays null, or 0 for mSendType.
     */
    public static class ListBean {

        @SerializedName("title")
        private String mTitle;
        @SerializedName("content")
        private String mContent;
        /**
         * Kept as the server's text; the bean does not parse it into a date or time.
         */
        @SerializedName("send_time")
        private String mSendTime;
        // 2 opens a detail, 3 a web page, 5 the message itself.
        @SerializedName("send_type")
        private int mSendType;
        @SerializedName("url")
        private String mUrl;
        @SerializedName("detail")
        private String mDetail;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("yewu")
        private String mYewu;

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

        public String getSendTime() {
            return mSendTime;
        }

        public void setSendTime(String sendTime) {
            mSendTime = sendTime;
        }

        /**
         * Returns 0 when the item has no send_type key, a value that matches none of the kinds
         * listed on the field.
         */
        public int getSendType() {
            return mSendType;
        }

        public void setSendType(int sendType) {
            mSendType = sendType;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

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

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }
    }
}
