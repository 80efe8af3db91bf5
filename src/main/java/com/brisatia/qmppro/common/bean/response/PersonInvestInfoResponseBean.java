/*
 * Holds the Gson-decoded body of a response with a count and a single "list" object, which in turn
 * nests an array of TzanliBean entries. Data flows one way: Gson fills the outer bean, its
 * ListBean and each TzanliBean by reflection, and callers read them back through the getters. Each
 * getter returns its raw field, so absent keys come back null. Every level implements
 * Serializable, so the whole tree can be passed on through Java serialization.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PersonInvestInfoResponseBean implements Serializable {

    /**
     * Package-private and unannotated, so Gson reads it from a key spelled exactly count; it is
     * kept as a String, so callers parse it themselves if they need a number.
     */
    String count;
    /**
     * Unlike the "list" keys of the other response beans, this one maps to one ListBean object
     * rather than an array, so the JSON value must be an object for Gson to decode it.
     */
    @SerializedName("list")
    private ListBean mList;

    /**
     * The accessors are named for the JSON key, not for the m-prefixed field.
     */
    public ListBean getList() {
        return mList;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(ListBean list) {
        mList = list;
    }

    public static class ListBean implements Serializable {
        @SerializedName("lingyu")
        private String mLingyu;
        @SerializedName("jieduan")
        private String mJieduan;
        @SerializedName("office_location")
        private String mOfficeLocation;
        /**
         * Null when the key is absent; an empty JSON array gives an empty list instead.
         */
        @SerializedName("tzanli")
        private List<TzanliBean> mTzanli;

        public String getLingyu() {
            return mLingyu;
        }

        public void setLingyu(String lingyu) {
            mLingyu = lingyu;
        }

        public String getJieduan() {
            return mJieduan;
        }

        public void setJieduan(String jieduan) {
            mJieduan = jieduan;
        }

        public String getOfficeLocation() {
            return mOfficeLocation;
        }

        public void setOfficeLocation(String officeLocation) {
            mOfficeLocation = officeLocation;
        }

        public List<TzanliBean> getTzanli() {
            return mTzanli;
        }

        public void setTzanli(List<TzanliBean> tzanli) {
            mTzanli = tzanli;
        }

        public static class TzanliBean implements Serializable {
            @SerializedName("product")
            private String mProduct;
            @SerializedName("icon")
            private String mIcon;
            @SerializedName("hangye1")
            private String mHangye1;
            @SerializedName("hangye2")
            private String mHangye2;
            @SerializedName("yewu")
            private String mYewu;
            @SerializedName("lunci")
            private String mLunci;
            @SerializedName("detail")
            private String mDetail;
            @SerializedName("heat_num")
            private String mHeatNum;
            /**
             * Unannotated, so Gson matches it only to a key spelled exactly plate_name_all.
             */
            private List<String> plate_name_all;
            @SerializedName("trend")
            private String mTrend;
            /**
             * Has no annotation and starts false; it changes through setEditing, or from the
             * decoded JSON if that carries a key named isEditing. It is not transient, so its
             * current value also travels with Java serialization.
             */
            private boolean isEditing;

            public List<String> getPlate_name_all() {
                return plate_name_all;
            }

            public void setPlate_name_all(List<String> plate_name_all) {
                this.plate_name_all = plate_name_all;
            }

            public boolean isEditing() {
                return isEditing;
            }

            public void setEditing(boolean editing) {
                isEditing = editing;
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

            public String getHangye2() {
                return mHangye2;
            }

            public void setHangye2(String hangye2) {
                mHangye2 = hangye2;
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

            public String getHeatNum() {
                return mHeatNum;
            }

            public void setHeatNum(String heatNum) {
                mHeatNum = heatNum;
            }

            public String getTrend() {
                return mTrend;
            }

            /**
             * The parameter shadows the field, which is why the assignment needs this.
             */
            public void setTrend(String mTrend) {
                this.mTrend = mTrend;
            }
        }
    }
}
