/*
 * Holds one page of address search results for two searches that share this bean: projects matched
 * by office address and companies matched by registered address. Each ListBean declares the fields
 * of both kinds, and getItemType reads mQyName to tell which kind an item is, so a multi-item list
 * adapter can pick a layout per item. Gson fills fields directly by their @SerializedName keys, so
 * the setters play no part in parsing.
 */
package com.brisatia.qmppro.common.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Search/searchOfficeAddr (projects by office address) and Search/searchRegisterAddr
// (companies by registered address): one page of either kind.
public class SearchOfficeAddrResponseBean implements Serializable {

    /**
     * Null when the reply has no "list" key; the kind is decided per item, not per list.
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
     * Implements MultiItemEntity from the BaseRecyclerViewAdapterHelper library, whose multi-item
     * adapter calls getItemType to choose the layout registered for each value.
     */
    public static class ListBean implements MultiItemEntity {

        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("hangye1")
        private String mHangye1;
        // Office address with the matched words in <em> tags.
        @SerializedName("address")
        private String mAddress;
        @SerializedName("detail")
        private String mDetail;
        /**
         * The field that decides the item's kind: any non-empty name makes the item a company,
         * whatever else it holds.
         */
        @SerializedName("qy_name")
        private String mQyName;
        @SerializedName("qy_faren")
        private String mQyFaren;
        @SerializedName("qy_ziben")
        private String mQyZiben;
        @SerializedName("qy_term_start")
        private String mQyTermStart;
        // Registered address with the matched words in <em> tags.
        @SerializedName("qy_reg_address")
        private String mQyRegAddress;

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

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
        }

        public String getLunci() {
            return mLunci;
        }

        public void setLunci(String lunci) {
            mLunci = lunci;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
        }

        /**
         * Raw markup for a project item; the <em> tags need an HTML-aware conversion such as
         * Html.fromHtml, or they show as literal text. getQyRegAddress has the same form for
         * company items.
         */
        public String getAddress() {
            return mAddress;
        }

        public void setAddress(String address) {
            mAddress = address;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public String getQyName() {
            return mQyName;
        }

        public void setQyName(String qyName) {
            mQyName = qyName;
        }

        public String getQyFaren() {
            return mQyFaren;
        }

        public void setQyFaren(String qyFaren) {
            mQyFaren = qyFaren;
        }

        public String getQyZiben() {
            return mQyZiben;
        }

        public void setQyZiben(String qyZiben) {
            mQyZiben = qyZiben;
        }

        public String getQyTermStart() {
            return mQyTermStart;
        }

        public void setQyTermStart(String qyTermStart) {
            mQyTermStart = qyTermStart;
        }

        public String getQyRegAddress() {
            return mQyRegAddress;
        }

        public void setQyRegAddress(String qyRegAddress) {
            mQyRegAddress = qyRegAddress;
        }

        // 1 for a company found by registered address (it has a register name), 0 for a project.
        @Override
        public int getItemType() {
            // For example a null or "" qy_name gives 0, while a company name gives 1; a name of a
            // single space is not empty and also gives 1.
            return mQyName == null || mQyName.isEmpty() ? 0 : 1;
        }
    }
}
