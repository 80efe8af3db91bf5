/*
 * Maps a Gson-parsed product response into a count and a list of product entries, with getters
 * that shield callers from nulls. getList creates and stores an empty ArrayList the first time the
 * field is null. Most entry getters turn a null String into the empty string, so their results can
 * be used directly. The exception is the two fields without @SerializedName, whose getters return
 * the raw, possibly null value. Setters store the given reference as is, including null, which the
 * getters then mask again.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @className: InvestProductResponseBean
 * @packageName: com.brisatia.qmppro.common.bean.response
 * @description: 投资产品.
 */
public class InvestProductResponseBean implements Serializable {

    /**
     * Stays 0 when the key is absent, and is not tied to the size of list.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("list")
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Caches the empty list in the field, so repeated calls return the same instance and items
     * added to it stay in the bean. After setList(null), the next call creates a fresh one.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        @SerializedName("product")
        private String product;
        @SerializedName("icon")
        private String icon;
        @SerializedName("detail")
        private String detail;
        @SerializedName("yewu")
        private String yewu;
        /**
         * Reads the JSON key hangye1 even though the field and its accessors drop the digit. The
         * annotation string, not the field name, is what must match the server.
         */
        @SerializedName("hangye1")
        private String hangye;
        @SerializedName("lunci")
        private String lunci;

        private String jieduan;
        private List<String> plate_name_all;

        public String getJieduan() {
            return jieduan;
        }

        public void setJieduan(String jieduan) {
            this.jieduan = jieduan;
        }

        public List<String> getPlate_name_all() {
            return plate_name_all;
        }

        public void setPlate_name_all(List<String> plate_name_all) {
            this.plate_name_all = plate_name_all;
        }

        @SerializedName("product_grade")
        private String productGrade;
        @SerializedName("time")
        private String time;
        @SerializedName("money")
        private String money;

        public String getProduct() {
            return product == null ? "" : product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getYewu() {
            return yewu == null ? "" : yewu;
        }

        public void setYewu(String yewu) {
            this.yewu = yewu;
        }

        public String getHangye() {
            return hangye == null ? "" : hangye;
        }

        public void setHangye(String hangye) {
            this.hangye = hangye;
        }

        public String getLunci() {
            return lunci == null ? "" : lunci;
        }

        public void setLunci(String lunci) {
            this.lunci = lunci;
        }

        public String getProductGrade() {
            return productGrade == null ? "" : productGrade;
        }

        public void setProductGrade(String productGrade) {
            this.productGrade = productGrade;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
