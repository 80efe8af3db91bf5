/*
 * Holds a list of parsed entries plus a min_create_time value, all mapped by Gson from the JSON
 * keys in the annotations. Each entry carries text, times, an int amount and an id, and the times
 * stay Strings that are never parsed.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ServiceSquareResponseBean implements Serializable {

    /**
     * Sits beside the list rather than inside an entry, and the code stores it as text without
     * deriving it from the entries' create_time values.
     */
    @SerializedName("min_create_time")
    private String mMinCreateTime;
    @SerializedName("list")
    private List<ListBean> mList;

    public String getMinCreateTime() {
        return mMinCreateTime;
    }

    public void setMinCreateTime(String minCreateTime) {
        mMinCreateTime = minCreateTime;
    }

    public List<ListBean> getList() {
        return mList;
    }

    public void setList(List<ListBean> list) {
        mList = list;
    }

    public static class ListBean {

        @SerializedName("content")
        private String mContent;
        @SerializedName("create_time")
        private String mCreateTime;
        /**
         * end_time and left_time below are both kept as text, and nothing here checks that they
         * agree.
         */
        @SerializedName("end_time")
        private String mEndTime;
        /**
         * An int, so an absent key reads as 0.
         */
        @SerializedName("money")
        private int mMoney;
        /**
         * Kept as text, and nothing here checks that it is present.
         */
        @SerializedName("service_id")
        private String mServiceId;
        @SerializedName("left_time")
        private String mLeftTime;

        public String getContent() {
            return mContent;
        }

        public void setContent(String content) {
            mContent = content;
        }

        public String getCreateTime() {
            return mCreateTime;
        }

        public void setCreateTime(String createTime) {
            mCreateTime = createTime;
        }

        public String getEndTime() {
            return mEndTime;
        }

        public void setEndTime(String endTime) {
            mEndTime = endTime;
        }

        public int getMoney() {
            return mMoney;
        }

        public void setMoney(int money) {
            mMoney = money;
        }

        public String getServiceId() {
            return mServiceId;
        }

        public void setServiceId(String serviceId) {
            mServiceId = serviceId;
        }

        public String getLeftTime() {
            return mLeftTime;
        }

        public void setLeftTime(String leftTime) {
            mLeftTime = leftTime;
        }
    }
}
