/*
 * Carries one page of listed competitors for a project: a total count beside the page's own list.
 * Each entry is a set of display strings for one row. Fields are filled and read through getters
 * and setters, and nothing is computed here.
 */
package com.brisatia.qmppro.ui.project.competing_listed;

import com.brisatia.qmppro.ui.sample_recycler.BaseBean;
import java.util.List;

/**
 * One page of the listed companies that compete with a project, with their total count.
 */
public class CompetingListedBean extends BaseBean {
    /**
     * Kept apart from list: a page of 10 rows can arrive with a count of 57, so list.size() is not
     * the total.
     */
    private int count;
    private List<ListData> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListData> getList() {
        return list;
    }

    public void setList(List<ListData> list) {
        this.list = list;
    }

    /**
     * One listed competitor: logo, name, business, market value, closing price with its currency,
     * board and the id that opens its detail.
     */
    public static class ListData {
        /**
         * A string, not a resource id, so loading the image is left to whatever view shows the
         * row.
         */
        private String icon;
        private String product;
        private String yewu;
        /**
         * Market value, closing price and currency are all text, so nothing here rounds or
         * converts close or joins it with currency.
         */
        private String shizhi;
        private String close;
        private String currency;
        private String plate_name;
        private String detail;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getYewu() {
            return yewu;
        }

        public void setYewu(String yewu) {
            this.yewu = yewu;
        }

        public String getShizhi() {
            return shizhi;
        }

        public void setShizhi(String shizhi) {
            this.shizhi = shizhi;
        }

        public String getClose() {
            return close;
        }

        public void setClose(String close) {
            this.close = close;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPlate_name() {
            return plate_name;
        }

        public void setPlate_name(String plate_name) {
            this.plate_name = plate_name;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
