/*
 * Holds the comparison response: a count as a string and a list of ListBean rows whose fields are
 * all strings. Each ListBean is one project's cell values plus a detail string. The presenter also
 * builds a ListBean filled with label text for the header column. Any field may be null, and the
 * adapter shows null or empty as "--".
 */
package com.brisatia.qmppro.ui.project.pk;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ProjectPkResponseBean implements Serializable {

    /**
     * Kept as text and parsed by the caller with Integer.parseInt.
     */
    private String count;
    /**
     * Null until set; getList returns it as is, without a default.
     */
    private List<ListBean> list;

    /**
     * Maps null or empty to "0", so an absent count reads as zero projects instead of failing to
     * parse.
     */
    public String getCount() {
        return TextUtils.isEmpty(count) ? "0" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One project column, or the label column when the presenter fills each field with a string
     * resource.
     */
    public static class ListBean {

        private String city;
        private String product;
        private String opentime;
        private String reg_capital;
        private String qy_type;
        private String hangye1;
        private String lunci;
        private String guzhi;
        private String invest_num;
        private String rongzi_num;
        private String money;
        private String time;
        private String jigou_num;
        private String brand_num;
        private String patent_num;
        private String works_num;
        private String product_grade;
        private String percentile_score;
        /**
         * Not shown in any cell; the presenter matches it against the tickets through
         * ProjectTicket.getTicket, and the adapter passes it as the "detail" extra on click.
         */
        private String detail;

        /**
         * Shown in the name cell, which is clickable only in right mode.
         */
        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getOpentime() {
            return opentime;
        }

        public void setOpentime(String opentime) {
            this.opentime = opentime;
        }

        public String getReg_capital() {
            return reg_capital;
        }

        public void setReg_capital(String reg_capital) {
            this.reg_capital = reg_capital;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getQy_type() {
            return qy_type;
        }

        public void setQy_type(String qy_type) {
            this.qy_type = qy_type;
        }

        public String getHangye1() {
            return hangye1;
        }

        public void setHangye1(String hangye1) {
            this.hangye1 = hangye1;
        }

        public String getLunci() {
            return lunci;
        }

        public void setLunci(String lunci) {
            this.lunci = lunci;
        }

        public String getGuzhi() {
            return guzhi;
        }

        public void setGuzhi(String guzhi) {
            this.guzhi = guzhi;
        }

        /**
         * The right column appends "条" to a non-empty value.
         */
        public String getInvest_num() {
            return invest_num;
        }

        public void setInvest_num(String invest_num) {
            this.invest_num = invest_num;
        }

        public String getRongzi_num() {
            return rongzi_num;
        }

        public void setRongzi_num(String rongzi_num) {
            this.rongzi_num = rongzi_num;
        }

        /**
         * The right column appends "万人民币" to a non-empty value.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getJigou_num() {
            return jigou_num;
        }

        public void setJigou_num(String jigou_num) {
            this.jigou_num = jigou_num;
        }

        public String getBrand_num() {
            return brand_num;
        }

        public void setBrand_num(String brand_num) {
            this.brand_num = brand_num;
        }

        public String getPatent_num() {
            return patent_num;
        }

        public void setPatent_num(String patent_num) {
            this.patent_num = patent_num;
        }

        public String getWorks_num() {
            return works_num;
        }

        public void setWorks_num(String works_num) {
            this.works_num = works_num;
        }

        /**
         * In the right column, "0" is shown as "--", and other values get "星" appended.
         */
        public String getProduct_grade() {
            return product_grade;
        }

        public void setProduct_grade(String product_grade) {
            this.product_grade = product_grade;
        }

        public String getPercentile_score() {
            return percentile_score;
        }

        public void setPercentile_score(String percentile_score) {
            this.percentile_score = percentile_score;
        }
    }
}
