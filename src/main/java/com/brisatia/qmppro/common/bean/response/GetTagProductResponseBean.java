/*
 * Gson maps the reply's "list" array to ListBeans, one per project on the page. Each holds seven
 * text fields from the keys icon, product, yewu, heat_num, change_heat_num, lunci and detail.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of projects of a track.
 */
public class GetTagProductResponseBean implements Serializable {
    /**
     * This bean has no count field, so a caller cannot learn from it alone whether more pages
     * exist. The size of this list is the only signal here.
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
     * One project of the track.
     */
    public static class ListBean {
        @SerializedName("icon")
        private String mIcon;
        @SerializedName("product")
        private String mProduct;
        @SerializedName("yewu")
        private String mYewu;
        /**
         * Heat and its change stay as text, so a signed change such as "-3" must be parsed before
         * any comparison with zero.
         */
        @SerializedName("heat_num")
        private String mHeatNum;
        @SerializedName("change_heat_num")
        private String mChangeHeatNum;
        @SerializedName("lunci")
        private String mLunci;
        /**
         * Raw detail text, passed on as received. Nothing here checks that it is non-empty.
         */
        @SerializedName("detail")
        private String mDetail;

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

        public String getYewu() {
            return mYewu;
        }

        public void setYewu(String yewu) {
            mYewu = yewu;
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
    }
}
