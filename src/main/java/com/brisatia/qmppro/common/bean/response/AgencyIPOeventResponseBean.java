/*
 * Holds a list response with a numeric count and rows of ListBean entries parsed by Gson. Unlike
 * most sibling beans, its getters guard against nulls: getList swaps a missing list for an empty
 * one, and each string getter in ListBean returns "" for null. Views can therefore bind those
 * values without null checks. plate_name_all is the exception and is returned as stored.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//IPO事件
public class AgencyIPOeventResponseBean implements Serializable{


    /**
     * An int, so a missing count key leaves 0 rather than null, and a count of 0 reads the same
     * whether the key was absent or sent as zero.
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

    public List<ListBean> getList() {
        // Lazily stores a new empty list when Gson left the field null. Later calls return that
        // same instance, so anything added to it through this getter stays in the bean.
        if (list == null) list = new ArrayList<>(0);
        return list;
    }

    /**
     * Passing null is allowed; the next getList call replaces it with an empty list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * product : LP投资
         * hangye1 : 资本市场服务|金融|投资其他
         * yewu : 直接向LP募资，募资完成后通过对公司投资获得收益
         * icon : security/20200919/7hM3x27bX9s=.png
         * orderbyrztime : 20140628
         * shangshididian :
         * money : 1.8亿美元
         * detail : 公司是美国股权投资类私募基金。致力于为生命科学、医疗器械、诊断及医疗服务、医疗影像和互联网医疗等领域的早期科研成果转化及核心技术研发提供资金，推动领先的科学发现和技术创新变成对人类生命健康有重大改善作用的产品或服务。
         */

        @SerializedName("product")
        private String product;
        @SerializedName("hangye1")
        private String hangye1;
        @SerializedName("yewu")
        private String yewu;
        @SerializedName("icon")
        private String icon;
        @SerializedName("orderbyrztime")
        private String orderbyrztime;
        @SerializedName("shangshididian")
        private String shangshididian;
        @SerializedName("money")
        private String money;
        @SerializedName("detail")
        private String detail;
        /**
         * Unannotated, so Gson reads it from the key plate_name_all. Its getter does not turn null
         * into an empty list.
         */
        private List<String> plate_name_all;

        public List<String> getPlate_name_all() {
            return plate_name_all;
        }

        public void setPlate_name_all(List<String> plate_name_all) {
            this.plate_name_all = plate_name_all;
        }

        public String getProduct() {
            // Null becomes "", and an empty string sent by the server is returned unchanged, so
            // callers can test isEmpty() alone. The same rule holds for each String getter below.
            return product == null ? "" : product;
        }

        public void setProduct(String product) {
            this.product = product;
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

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getOrderbyrztime() {
            return orderbyrztime == null ? "" : orderbyrztime;
        }

        public void setOrderbyrztime(String orderbyrztime) {
            this.orderbyrztime = orderbyrztime;
        }

        public String getShangshididian() {
            return shangshididian == null ? "" : shangshididian;
        }

        public void setShangshididian(String shangshididian) {
            this.shangshididian = shangshididian;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
