/*
 * Gson-mapped reply pairing the requested type with a list of industries, each ListBean carrying a
 * name, event count and amount as Strings. The type field lets a caller check which request a
 * reply belongs to before using its list. No accessor converts or checks values, and absent keys
 * leave fields null.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Financing events per industry.
 */
public class FinancingIndustryResponseBean implements Serializable {
    /**
     * Echoes the requested type: "1", "2" or "3".
     */
    @SerializedName("type")
    private String mType;
    /**
     * Null when the key is absent; entries keep the JSON order.
     */
    @SerializedName("list")
    private List<ListBean> mList;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("count")
        private String mCount;
        /**
         * Raw amount text from money_num; callers parse it before summing or scaling.
         */
        @SerializedName("money_num")
        private String mMoneyNum;

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getMoneyNum() {
            return mMoneyNum;
        }

        public void setMoneyNum(String moneyNum) {
            mMoneyNum = moneyNum;
        }
    }
}
