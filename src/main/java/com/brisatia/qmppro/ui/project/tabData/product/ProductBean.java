/*
 * Holds one page of a company's products as a list of rows, each with a logo, name, category and
 * description stored as strings behind getters and setters.
 */
package com.brisatia.qmppro.ui.project.tabData.product;

import com.brisatia.qmppro.ui.sample_recycler.BaseBean;

import java.util.List;

/**
 * One page of the company's products.
 */
public class ProductBean extends BaseBean {
    /**
     * Null until set; it holds one page with no count beside it, so the bean alone cannot tell
     * whether more pages follow.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One product: its logo, name, category and description.
     */
    public static class ListBean {
        private String icon;
        private String name;
        /**
         * Category text as received; nothing here maps it to a fixed set.
         */
        private String classes;
        private String filter_name;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getClasses() {
            return classes;
        }

        public void setClasses(String classes) {
            this.classes = classes;
        }

        public String getFilter_name() {
            return filter_name;
        }

        public void setFilter_name(String filter_name) {
            this.filter_name = filter_name;
        }
    }
}
