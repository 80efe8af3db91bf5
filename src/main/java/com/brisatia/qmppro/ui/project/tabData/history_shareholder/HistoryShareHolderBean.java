/*
 * Holds a company's former shareholders as a list of rows, each with a holder's name, share,
 * amount and date kept as text behind getters and setters.
 */
package com.brisatia.qmppro.ui.project.tabData.history_shareholder;

import com.brisatia.qmppro.ui.sample_recycler.BaseBean;

import java.util.List;

/**
 * The company's former shareholders, all in one reply.
 */
public class HistoryShareHolderBean extends BaseBean {
    /**
     * Null until set, so a caller must tell a missing list apart from an empty one.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One former holder: its name, share, subscribed amount and date.
     */
    public static class ListBean {
        private String holder;
        /**
         * percent, amount and time are strings as received, so sorting by share or by date needs
         * parsing first.
         */
        private String percent;
        private String amount;
        private String time;

        public String getHolder() {
            return holder;
        }

        public void setHolder(String holder) {
            this.holder = holder;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
