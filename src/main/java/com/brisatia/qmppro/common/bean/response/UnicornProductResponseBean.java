/*
 * Holds a parsed Gson response made of a count, a list of entry objects and a list of plain
 * strings, each bound to the JSON key named in its annotation. The two list getters create and
 * store an empty ArrayList when their field is null, so callers can iterate or add without null
 * checks, and later calls return that same list. Each entry's string getters turn null into "",
 * except plate_name_all, which is returned exactly as parsed.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnicornProductResponseBean implements Serializable {

    /**
     * Taken from the payload as sent and 0 when the key is missing; nothing here ties it to the
     * size of list, so the two can differ.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("list")
    private List<ListBean> list;
    @SerializedName("unicorn_list")
    private List<String> unicornList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Gson fills the field by reflection rather than through the setter, so a missing or null
     * "list" key still reaches this lazy check; the new list is kept in the field, so items a
     * caller adds stay in the bean.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Passing null is allowed here; the next getList call replaces it with a fresh empty list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Same lazy rule as getList: a missing "unicorn_list" becomes a stored empty list, not null.
     */
    public List<String> getUnicornList() {
        if (unicornList == null) {
            unicornList = new ArrayList<>();
        }
        return unicornList;
    }

    public void setUnicornList(List<String> unicornList) {
        this.unicornList = unicornList;
    }

    /**
     * Every string getter below maps null to "", so callers cannot tell an absent key from an
     * empty value.
     */
    public static class ListBean {

        @SerializedName("product")
        private String product;
        @SerializedName("icon")
        private String icon;
        @SerializedName("unicorn")
        private String unicorn;
        @SerializedName("hangye1")
        private String hangye1;
        @SerializedName("yewu")
        private String yewu;
        @SerializedName("lunci")
        private String lunci;
        @SerializedName("unicorn_time")
        private String unicornTime;
        @SerializedName("product_grade")
        private String productGrade;
        @SerializedName("detail")
        private String detail;

        /**
         * Has no annotation, so with Gson's default naming it is matched to a key spelled exactly
         * like the field name.
         */
        private List<String> plate_name_all;

        /**
         * Unlike the other getters in this class, returns null when the key was absent, so callers
         * must check before iterating.
         */
        public List<String> getPlate_name_all() {
            return plate_name_all;
        }

        public void setPlate_name_all(List<String> plate_name_all) {
            this.plate_name_all = plate_name_all;
        }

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

        public String getUnicorn() {
            return unicorn == null ? "" : unicorn;
        }

        public void setUnicorn(String unicorn) {
            this.unicorn = unicorn;
        }

        public String getHangye1() {
            return hangye1 == null ? "" : hangye1;
        }

        public void setHangye1(String hangye1) {
            this.hangye1 = hangye1;
        }

        public String getYewu() {
            return yewu == null ? "" : yewu;
        }

        public void setYewu(String yewu) {
            this.yewu = yewu;
        }

        public String getLunci() {
            return lunci == null ? "" : lunci;
        }

        public void setLunci(String lunci) {
            this.lunci = lunci;
        }

        public String getUnicornTime() {
            return unicornTime == null ? "" : unicornTime;
        }

        public void setUnicornTime(String unicornTime) {
            this.unicornTime = unicornTime;
        }

        public String getProductGrade() {
            return productGrade == null ? "" : productGrade;
        }

        public void setProductGrade(String productGrade) {
            this.productGrade = productGrade;
        }

        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
