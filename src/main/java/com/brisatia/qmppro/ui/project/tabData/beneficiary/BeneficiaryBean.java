package com.brisatia.qmppro.ui.project.tabData.beneficiary;

import com.brisatia.qmppro.ui.sample_recycler.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the company's final beneficiaries.
 */
public class BeneficiaryBean extends BaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One beneficiary with its share of the company and its paths, each path a list of steps.
     */
    public static class ListBean {
        private String name;
        private String percent;
        private List<ArrayList<ChainListBean>> chain_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public List<ArrayList<ChainListBean>> getChain_list() {
            return chain_list;
        }

        public void setChain_list(List<ArrayList<ChainListBean>> chain_list) {
            this.chain_list = chain_list;
        }

        /**
         * One step of a path: type "title" (a header with info), "percent" (a share shown as
         * value) or a name shown as value.
         */
        public static class ChainListBean {
            private String type;
            private String value;
            private String info;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }
        }
    }
}
