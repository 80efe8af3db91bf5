/*
 * Maps a JSON response holding a count and a list of file entries, each with title, publish date,
 * url, size, file id and file type, all as strings. Gson fills the fields directly by reflection
 * through the @SerializedName keys, so the setters matter only for code that builds or edits a
 * bean by hand. Every getter returns its field as stored, so any key missing from the JSON reads
 * back as null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowCompanyAnnouncementResponseBean implements Serializable {

    /**
     * Kept as a String, so a caller that needs a number must parse it and handle null when the key
     * is absent.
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
     * Returns the field itself, which is null when the response had no list key, so callers must
     * check it before iterating.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> mList) {
        this.mList = mList;
    }

    /**
     * One list element; each getter here also returns null for a missing key rather than an empty
     * string.
     */
    public static class ListBean {

        @SerializedName("title")
        private String mTitle;
        @SerializedName("publish_date")
        private String mPublishDate;
        @SerializedName("url")
        private String mUrl;
        /**
         * Size arrives as text, so any arithmetic or formatting on it needs parsing first.
         */
        @SerializedName("size")
        private String mSize;
        @SerializedName("fileid")
        private String mFileid;
        @SerializedName("filetype")
        private String mFiletype;

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String mTitle) {
            this.mTitle = mTitle;
        }

        public String getPublishDate() {
            return mPublishDate;
        }

        public void setPublishDate(String mPublishDate) {
            this.mPublishDate = mPublishDate;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String mUrl) {
            this.mUrl = mUrl;
        }

        public String getSize() {
            return mSize;
        }

        public void setSize(String mSize) {
            this.mSize = mSize;
        }

        public String getFileid() {
            return mFileid;
        }

        public void setFileid(String mFileid) {
            this.mFileid = mFileid;
        }

        public String getFiletype() {
            return mFiletype;
        }

        public void setFiletype(String mFiletype) {
            this.mFiletype = mFiletype;
        }
    }
}
