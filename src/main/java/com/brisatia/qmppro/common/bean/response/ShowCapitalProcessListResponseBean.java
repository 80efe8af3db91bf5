/*
 * Holds two independent lists parsed by Gson. In process_list, each named group carries its own
 * inner list of entries, while zhaogu_list is a flat list of file records. The nesting mirrors the
 * JSON, so a caller walks the outer groups and then each group's list. Callers must check for null
 * at both levels, because no getter substitutes an empty list. Every leaf value, size included,
 * stays a String.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShowCapitalProcessListResponseBean implements Serializable {

    /**
     * Null when the key is absent, and the getters here return fields unchanged.
     */
    @SerializedName("process_list")
    private List<ProcessListBean> mProcessList;
    /**
     * Separate from process_list, and the code links the two lists by nothing.
     */
    @SerializedName("zhaogu_list")
    private List<ZhaoguListBean> mZhaoguList;

    public List<ProcessListBean> getProcessList() {
        return mProcessList;
    }

    public void setProcessList(List<ProcessListBean> processList) {
        mProcessList = processList;
    }

    public List<ZhaoguListBean> getZhaoguList() {
        return mZhaoguList;
    }

    public void setZhaoguList(List<ZhaoguListBean> zhaoguList) {
        mZhaoguList = zhaoguList;
    }

    /**
     * A named group whose name and entries are read together from one JSON object.
     */
    public static class ProcessListBean {

        @SerializedName("name")
        private String mName;
        /**
         * The inner entries for this group, which may be null independently of mName.
         */
        @SerializedName("list")
        private List<ListBean> mList;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public List<ListBean> getList() {
            return mList;
        }

        public void setList(List<ListBean> list) {
            mList = list;
        }

        /**
         * Nested inside ProcessListBean, so its full name is
         * ShowCapitalProcessListResponseBean.ProcessListBean.ListBean and it does not clash with
         * the other ListBean classes.
         */
        public static class ListBean {

            @SerializedName("capital_id")
            private String mCapitalId;
            @SerializedName("ipo_type")
            private String mIpoType;
            /**
             * Kept as unparsed text.
             */
            @SerializedName("listing_time")
            private String mListingTime;

            public String getCapitalId() {
                return mCapitalId;
            }

            public void setCapitalId(String capitalId) {
                mCapitalId = capitalId;
            }

            public String getIpoType() {
                return mIpoType;
            }

            public void setIpoType(String ipoType) {
                mIpoType = ipoType;
            }

            public String getListingTime() {
                return mListingTime;
            }

            public void setListingTime(String listingTime) {
                mListingTime = listingTime;
            }
        }
    }

    /**
     * One file record from zhaogu_list, with all seven fields held as Strings.
     */
    public static class ZhaoguListBean {

        @SerializedName("fileid")
        private String mFileid;
        @SerializedName("title")
        private String mTitle;
        @SerializedName("url")
        private String mUrl;
        /**
         * Kept as text, so comparing or summing sizes needs a parse that handles null.
         */
        @SerializedName("size")
        private String mSize;
        @SerializedName("shangshididian")
        private String mShangshididian;
        @SerializedName("report_time")
        private String mReportTime;
        @SerializedName("filetype")
        private String mFiletype;


        public String getFileid() {
            return mFileid;
        }

        public void setFileid(String fileid) {
            mFileid = fileid;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public String getSize() {
            return mSize;
        }

        public void setSize(String size) {
            mSize = size;
        }

        public String getShangshididian() {
            return mShangshididian;
        }

        public void setShangshididian(String shangshididian) {
            mShangshididian = shangshididian;
        }

        public String getReportTime() {
            return mReportTime;
        }

        public void setReportTime(String reportTime) {
            mReportTime = reportTime;
        }

        public String getFiletype() {
            return mFiletype;
        }

        public void setFiletype(String filetype) {
            mFiletype = filetype;
        }
    }
}
