/*
 * Holds a list of company records, each with a company name and open_time, invest_num and gd_num
 * values, all as strings.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyOfAgencyBean implements Serializable {
    @SerializedName("list")
    private List<ListData> mList;

    public List<ListData> getList() {
        return mList;
    }

    public void setList(List<ListData> list) {
        mList = list;
    }

    public static class ListData implements Serializable {
        @SerializedName("company")
        private String mCompany;

        private String open_time;
        private String invest_num;
        private String gd_num;

        public String getCompany() {
            return mCompany;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public String getOpen_time() {
            return open_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public String getInvest_num() {
            return invest_num;
        }

        public void setInvest_num(String invest_num) {
            this.invest_num = invest_num;
        }

        public String getGd_num() {
            return gd_num;
        }

        public void setGd_num(String gd_num) {
            this.gd_num = gd_num;
        }
    }
}
