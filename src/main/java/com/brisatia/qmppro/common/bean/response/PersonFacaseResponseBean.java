/*
 * Holds the Gson-decoded body of a response whose "list" key carries an array of entries, each
 * read into a ListBean. Gson fills the fields by reflection through @SerializedName, so the
 * setters serve only code that builds or edits instances by hand. Nothing here checks or defaults
 * values, so any missing key leaves its field null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonFacaseResponseBean {

    /**
     * Null when the response has no "list" key, so callers must check before iterating.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        @SerializedName("product")
        private String product;
        @SerializedName("icon")
        private String icon;
        @SerializedName("hangye1")
        private String hangye1;
        @SerializedName("hangye2")
        private String hangye2;
        @SerializedName("yewu")
        private String yewu;
        @SerializedName("lunci")
        private String lunci;
        /**
         * Has no annotation, so Gson matches it to a JSON key spelled exactly plate_name_all under
         * its default naming; renaming the field changes the key it reads.
         */
        private List<String> plate_name_all;
        @SerializedName("detail")
        private String detail;

        public List<String> getPlate_name_all() {
            return plate_name_all;
        }

        public void setPlate_name_all(List<String> plate_name_all) {
            this.plate_name_all = plate_name_all;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getHangye1() {
            return hangye1;
        }

        public void setHangye1(String hangye1) {
            this.hangye1 = hangye1;
        }

        public String getHangye2() {
            return hangye2;
        }

        public void setHangye2(String hangye2) {
            this.hangye2 = hangye2;
        }

        public String getYewu() {
            return yewu;
        }

        public void setYewu(String yewu) {
            this.yewu = yewu;
        }

        public String getLunci() {
            return lunci;
        }

        public void setLunci(String lunci) {
            this.lunci = lunci;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
