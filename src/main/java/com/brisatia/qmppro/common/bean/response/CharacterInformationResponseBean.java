/*
 * Holds a parsed reply whose "list" array Gson turns into ListBean entries, each carrying a
 * ticket, a title, a source, an image address, a creation time, a count and a link. Every value
 * stays the raw text the reply sends.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CharacterInformationResponseBean implements Serializable {
    /**
     * Gson writes this field directly by reflection from the "list" key. If the key is absent the
     * field stays null, so callers must check for null as well as for an empty list.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * bean.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {
        /**
         * Each quoted key maps one JSON property to a String field. Renaming the Java field is
         * harmless, but changing the quoted name stops Gson from filling it.
         */
        @SerializedName("ticket")
        private String mTicket;
        @SerializedName("news_title")
        private String mNewsTitle;
        @SerializedName("news_source")
        private String mNewsSource;
        @SerializedName("image_url")
        private String mImageUrl;
        /**
         * The creation time is kept as plain text, and no date parsing happens here.
         */
        @SerializedName("create_time")
        private String mCreateTime;
        /**
         * The count is kept as a String, so callers must parse it themselves and handle text that
         * is not a number.
         */
        @SerializedName("hot_num")
        private String mHotNum;
        @SerializedName("link_url")
        private String mLinkUrl;

        public String getTicket() {
            return mTicket;
        }

        public void setTicket(String ticket) {
            mTicket = ticket;
        }

        public String getNewsTitle() {
            return mNewsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            mNewsTitle = newsTitle;
        }

        public String getNewsSource() {
            return mNewsSource;
        }

        public void setNewsSource(String newsSource) {
            mNewsSource = newsSource;
        }

        public String getImageUrl() {
            return mImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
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

        public String getLinkUrl() {
            return mLinkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            mLinkUrl = linkUrl;
        }
    }
}
