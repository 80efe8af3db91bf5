/*
 * Gson target for a numeric "count" beside a "list" of case entries. Each entry holds product,
 * icon, product_grade, hangye1, yewu, lunci and detail strings plus a plate_name_all string list.
 * Gson fills fields reflectively, so the setters serve only code that builds or edits beans by
 * hand.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyExcellentCaseResponseBean implements Serializable {
    /**
     * Declared int, so an absent key reads as 0 and a non-numeric value makes Gson throw during
     * parsing. Several sibling beans keep count as a String instead.
     */
    @SerializedName("count")
    private int mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    /**
     * Returns the bean's own list, not a copy, so a caller's edits change this bean. It is null
     * when the reply has no "list" key.
     */
    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {
        @SerializedName("product")
        private String mProduct;
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("product_grade")
        private String mProductGrade;
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("lunci")
        private String mLunci;
        @SerializedName("detail")
        private String mDetail;

        private List<String> plate_name_all;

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

        public String getProductGrade() {
            return mProductGrade;
        }

        public void setProductGrade(String productGrade) {
            mProductGrade = productGrade;
        }

        public String getHangye1() {
            return mHangye1;
        }

        public void setHangye1(String hangye1) {
            mHangye1 = hangye1;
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

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

        public List<String> getPlate_name_all() {
            return plate_name_all;
        }

        public void setPlate_name_all(List<String> plate_name_all) {
            this.plate_name_all = plate_name_all;
        }
    }
}
