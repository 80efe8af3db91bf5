/*
 * Holds one page of rows from the list request. The presenter hands getList to the view, and the
 * render reads each ListBean's strings and matches the names in its investor and FA entries
 * against its pipe-separated text to add links and badges. Every field is a plain string or list
 * with no checks, so any of them may be null.
 */
package com.brisatia.qmppro.ui.project.tabData.rongzi;

import com.brisatia.qmppro.ui.sample_recycler.BaseBean;

import java.io.Serializable;
import java.util.List;

public class RongZiHistoryBean extends BaseBean {
    /**
     * Rows in server order; the presenter casts this list to ArrayList when it hands it to the
     * view.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row. It implements Serializable, and Java serialization also needs its FaInfo and
     * InvestorInfoBean elements to be serializable, which they are.
     */
    public static class ListBean implements Serializable {
        private String jieduan;
        private String money;
        private String news_title;
        private String fa_name;
        /**
         * Sent as the 'url' extra when the source label is tapped, with news_title as the 'title'
         * extra; an empty value leaves the label blank.
         */
        private String source;
        /**
         * Entries whose investor names are looked up inside tzr_all; each entry can add a link and
         * a badge to that text.
         */
        private List<InvestorInfoBean> investor_info;
        /**
         * Names joined by '|'; the render turns each '|' into three no-break spaces before it
         * matches investor names.
         */
        private String tzr_all;
        private String time;
        private String rz_time;
        /**
         * Names joined by '|'. When this is non-empty the render shows it after 'FA：' with each
         * '|' as one no-break space; otherwise it hides the FA line.
         */
        private String fa;
        private String guzhi;
        private String bili;
        private List<FaInfo> fa_info;

        public String getJieduan() {
            return jieduan;
        }

        public void setJieduan(String jieduan) {
            this.jieduan = jieduan;
        }

        public String getRz_time() {
            return rz_time;
        }

        public void setRz_time(String rz_time) {
            this.rz_time = rz_time;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTzr_all() {
            return tzr_all;
        }

        public void setTzr_all(String tzr_all) {
            this.tzr_all = tzr_all;
        }

        public String getBili() {
            return bili;
        }

        public void setBili(String bili) {
            this.bili = bili;
        }

        public String getGuzhi() {
            return guzhi;
        }

        public void setGuzhi(String guzhi) {
            this.guzhi = guzhi;
        }

        public String getFa() {
            return fa;
        }

        public void setFa(String fa) {
            this.fa = fa;
        }

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public String getFa_name() {
            return fa_name;
        }

        public void setFa_name(String fa_name) {
            this.fa_name = fa_name;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public List<InvestorInfoBean> getInvestor_info() {
            return investor_info;
        }

        public void setInvestor_info(List<InvestorInfoBean> investor_info) {
            this.investor_info = investor_info;
        }

        public List<FaInfo> getFa_info() {
            return fa_info;
        }

        public void setFa_info(List<FaInfo> fa_info) {
            this.fa_info = fa_info;
        }

        /**
         * Links an FA name to a detail value; when detail is non-empty, every occurrence of
         * fa_name in the FA text becomes clickable.
         */
        public static class FaInfo implements Serializable{
            private String fa_name;
            private String detail;

            public String getFa_name() {
                return fa_name;
            }

            public void setFa_name(String fa_name) {
                this.fa_name = fa_name;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }

        public static class InvestorInfoBean implements Serializable {
            private String investor;
            /**
             * Passed to DetailUtils.toDetail when the matched name is tapped; if it is empty, the
             * name gets no link.
             */
            private String detail;
            private String invest_type_name;
            /**
             * '1' and '2' pick the two badge drawables drawn after a matched name; any other value
             * draws no badge.
             */
            private String invest_type;

            public String getInvestor() {
                return investor;
            }

            public void setInvestor(String investor) {
                this.investor = investor;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getInvest_type_name() {
                return invest_type_name;
            }

            public void setInvest_type_name(String invest_type_name) {
                this.invest_type_name = invest_type_name;
            }

            public String getInvest_type() {
                return invest_type;
            }

            public void setInvest_type(String invest_type) {
                this.invest_type = invest_type;
            }
        }
    }
}
