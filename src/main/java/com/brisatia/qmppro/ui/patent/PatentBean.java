/*
 * Holds one page of the patent list reply: a list of rows, each with four string fields that
 * PatentAdapter shows unchanged.
 */
package com.brisatia.qmppro.ui.patent;

import java.util.List;

/**
 * One page of a company's patents.
 */
public class PatentBean {
    /**
     * May be null; PatentActivity checks for null before appending and ends loading on it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One patent: its name, kind, application number and application date.
     */
    public static class ListBean {
        private String title;
        private String type;
        private String apply_num;
        /**
         * Kept as text, not parsed as a date, so whatever format the reply uses is shown as is.
         */
        private String apply_time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getApply_num() {
            return apply_num;
        }

        public void setApply_num(String apply_num) {
            this.apply_num = apply_num;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }
    }
}
