/*
 * Holds the parsed result of a file upload as one nested object read from the JSON key "list",
 * whose fields Gson fills directly from their annotated keys. Getters return raw values with no
 * defaults, so an absent string is null and an absent size is 0.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UploadFileResponseBean implements Serializable {

    /**
     * Declared as a single object, not a collection, so a JSON array under "list" makes Gson fail
     * to parse the whole response.
     */
    @SerializedName("list")
    private ListBean mList;

    /**
     * Returns null when "list" is missing or null, so callers must check before reading any field.
     */
    public ListBean getList() {
        return mList;
    }

    public void setList(ListBean mList) {
        this.mList = mList;
    }

    public static class ListBean {

        @SerializedName("ext")
        private String mExt;
        @SerializedName("name")
        private String mName;
        /**
         * An int, so a size above Integer.MAX_VALUE makes Gson fail to parse rather than wrap the
         * value.
         */
        @SerializedName("size")
        private int mSize;
        @SerializedName("upload_path")
        private String mUploadPath;
        @SerializedName("file_name")
        private String mFileName;
        /**
         * Bound to "savename" with no underscore, unlike "file_name" and "upload_path"; each key
         * must match the payload exactly.
         */
        @SerializedName("savename")
        private String mSavename;
        @SerializedName("md5")
        private String mMd5;
        @SerializedName("link")
        private String mLink;

        public String getExt() {
            return mExt;
        }

        public void setExt(String mExt) {
            this.mExt = mExt;
        }

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public int getSize() {
            return mSize;
        }

        public void setSize(int mSize) {
            this.mSize = mSize;
        }

        public String getUploadPath() {
            return mUploadPath;
        }

        public void setUploadPath(String mUploadPath) {
            this.mUploadPath = mUploadPath;
        }

        public String getFileName() {
            return mFileName;
        }

        public void setFileName(String mFileName) {
            this.mFileName = mFileName;
        }

        public String getSavename() {
            return mSavename;
        }

        public void setSavename(String mSavename) {
            this.mSavename = mSavename;
        }

        public String getMd5() {
            return mMd5;
        }

        public void setMd5(String mMd5) {
            this.mMd5 = mMd5;
        }

        public String getLink() {
            return mLink;
        }

        public void setLink(String mLink) {
            this.mLink = mLink;
        }
    }
}
