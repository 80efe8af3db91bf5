/*
 * Holds a parsed list response: a text count and a list of records, each with six text fields that
 * Gson fills from the JSON keys given in SerializedName. Every getter returns a non-null value,
 * with an empty list or empty string standing in for anything missing, so callers can read fields
 * without null checks.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowLpInfoResponseBean implements Serializable {
    @SerializedName("count")
    private String count;
    @SerializedName("list")
    private List<ListBean> list;

    /**
     * An absent count reads as an empty string, not zero, so parse it with care before numeric
     * use.
     */
    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Creates and stores an empty ArrayList on first access when the field is null, so the same
     * list instance is returned afterward and caller additions persist.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        @SerializedName("lp_name")
        private String lpName;
        @SerializedName("qy_province")
        private String qyProvince;
        @SerializedName("qy_start_date")
        private String qyStartDate;
        @SerializedName("type")
        private String type;
        @SerializedName("detail")
        private String detail;
        @SerializedName("tz_num")
        private String tzNum;

        public String getLpName() {
            return lpName == null ? "" : lpName;
        }

        public void setLpName(String lpName) {
            this.lpName = lpName;
        }

        public String getQyProvince() {
            return qyProvince == null ? "" : qyProvince;
        }

        public void setQyProvince(String qyProvince) {
            this.qyProvince = qyProvince;
        }

        public String getQyStartDate() {
            return qyStartDate == null ? "" : qyStartDate;
        }

        public void setQyStartDate(String qyStartDate) {
            this.qyStartDate = qyStartDate;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The getter order differs from the field order, which has no effect on Gson because it
         * binds by key name.
         */
        public String getTzNum() {
            return tzNum == null ? "" : tzNum;
        }

        public void setTzNum(String tzNum) {
            this.tzNum = tzNum;
        }

        public String getDetail() {
            return detail == null ? "" : detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
