/*
 * Holds one Gson-parsed page of collected reports, each ListBean giving a title, size, link, file
 * id and file type. All five values are text filled from their JSON keys, so size and type arrive
 * as the server wrote them and are not checked here.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Report/myCollectDocument: one page of the user's collected reports.
public class MyCollectDocumentResponseBean implements Serializable {

    @SerializedName("list")
    private List<ListBean> mList;

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        @SerializedName("title")
        private String mTitle;
        @SerializedName("size")
        private String mSize;
        /**
         * Link to the report file as sent; this bean neither validates nor builds it.
         */
        @SerializedName("url")
        private String mUrl;
        /**
         * The field keeps the key's lowercase spelling, so the getter is getFileid, not getFileId.
         */
        @SerializedName("fileid")
        private String mFileid;
        @SerializedName("filetype")
        private String mFiletype;

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public String getSize() {
            return mSize;
        }

        public void setSize(String size) {
            mSize = size;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public String getFileid() {
            return mFileid;
        }

        public void setFileid(String fileid) {
            mFileid = fileid;
        }

        public String getFiletype() {
            return mFiletype;
        }

        public void setFiletype(String filetype) {
            mFiletype = filetype;
        }
    }
}
