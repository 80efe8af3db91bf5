/*
 * Holds one page of prospectuses as Gson parses them: the reply's "list" array becomes ListBean
 * items, each with the document's title, size, report time and link plus the project it belongs
 * to. All fields are Strings bound by their @SerializedName keys and filled directly, so a key the
 * server leaves out stays null and the setters play no part in parsing.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Report/prospectusList: one page of prospectuses.
public class ReportListResponseBean implements Serializable {

    /**
     * Null when the reply has no "list" key; an empty array yields an empty list.
     */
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
        /**
         * Size as text, for display; nothing here converts it to bytes.
         */
        @SerializedName("size")
        private String mSize;
        /**
         * Text as sent; the list keeps the server's order and is not sorted here.
         */
        @SerializedName("report_time")
        private String mReportTime;
        // Link of the document; a ".pdf" link opens in the PDF viewer.
        @SerializedName("link")
        private String mLink;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("shangshididian")
        private String mShangshididian;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("detail")
        private String mDetail;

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

        public String getReportTime() {
            return mReportTime;
        }

        public void setReportTime(String reportTime) {
            mReportTime = reportTime;
        }

        /**
         * May be null when the item has no link key, so a suffix check must guard it, e.g. link !=
         * null && link.endsWith(".pdf").
         */
        public String getLink() {
            return mLink;
        }

        public void setLink(String link) {
            mLink = link;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        public String getShangshididian() {
            return mShangshididian;
        }

        public void setShangshididian(String shangshididian) {
            mShangshididian = shangshididian;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String icon) {
            mIcon = icon;
        }

        public String getProduct() {
            return mProduct;
        }

        public void setProduct(String product) {
            mProduct = product;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }
    }
}
