/*
 * Models a fund list response: a count string, two further count strings, and a list of ListBean
 * rows holding fund details. mCount and mList are matched by @SerializedName. The other fields
 * carry no annotation and are matched by their own field names under Gson's default naming. All
 * values stay as the raw strings sent, and missing keys leave nulls that the getters pass through
 * unchanged.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyFundListResponseBean implements Serializable {

    @SerializedName("count")
    private String mCount;
    @SerializedName("list")
    private List<ListBean> mList;
    private String private_count; //私募基金管理人数量
    private String fund_count; //基金数量

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public String getPrivate_count() {
        return private_count;
    }

    public void setPrivate_count(String private_count) {
        this.private_count = private_count;
    }

    public String getFund_count() {
        return fund_count;
    }

    public void setFund_count(String fund_count) {
        this.fund_count = fund_count;
    }

    public static class ListBean {

        // 基金名称
        private String fund;
        /************************************************附加字段************************************************/
        private String type;
        /**
         * These unannotated fields take the keys opentime, qy_ziben, qy_faren and qichacha_id
         * verbatim. No getter here substitutes a default for a missing value.
         */
        private String opentime;
        private String qy_ziben;
        private String qy_faren;
        private String qichacha_id;

        public String getFund() {
            return fund;
        }

        public void setFund(String fund) {
            this.fund = fund;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOpentime() {
            return opentime;
        }

        public void setOpentime(String opentime) {
            this.opentime = opentime;
        }

        public String getQy_ziben() {
            return qy_ziben;
        }

        public void setQy_ziben(String qy_ziben) {
            this.qy_ziben = qy_ziben;
        }

        public String getQy_faren() {
            return qy_faren;
        }

        public void setQy_faren(String qy_faren) {
            this.qy_faren = qy_faren;
        }

        public String getQichacha_id() {
            return qichacha_id;
        }

        public void setQichacha_id(String qichacha_id) {
            this.qichacha_id = qichacha_id;
        }
    }
}
