/*
 * Models a paged response with a count string and a list of product entries, each holding product,
 * icon, hangye1, yewu, lunci, heat_num, change_heat_num and detail strings plus a plate_name_all
 * string list. Gson fills annotated fields from their snake_case keys and plate_name_all straight
 * from its field name. No value is parsed or defaulted, so absent keys give null fields.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetProByTagResponseBean implements Serializable {

    /**
     * Kept as the response's text and not tied to the size of mList by any code here.
     */
    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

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
        @SerializedName("hangye1")
        private String mHangye1;
        @SerializedName("yewu")
        private String mYewu;
        @SerializedName("lunci")
        private String mLunci;
        /**
         * Heat values are strings; comparing or sorting by them needs parsing, and a missing key
         * gives null.
         */
        @SerializedName("heat_num")
        private String mHeatNum;
        @SerializedName("change_heat_num")
        private String mChangeHeatNum;
        @SerializedName("detail")
        private String mDetail;
        private List<String> plate_name_all;

        /**
         * Returns null, not an empty list, when the response omits plate_name_all.
         */
        public List<String> getPlate_name_all() {
            return plate_name_all;
        }

        public void setPlate_name_all(List<String> plate_name_all) {
            this.plate_name_all = plate_name_all;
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

        public String getHeatNum() {
            return mHeatNum;
        }

        public void setHeatNum(String heatNum) {
            mHeatNum = heatNum;
        }

        public String getChangeHeatNum() {
            return mChangeHeatNum;
        }

        public void setChangeHeatNum(String changeHeatNum) {
            mChangeHeatNum = changeHeatNum;
        }

        public String getDetail() {
            return mDetail;
        }

        public void setDetail(String detail) {
            mDetail = detail;
        }

    }
}
