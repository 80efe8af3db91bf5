/*
 * Maps a reply carrying three independent lists, industry_list, rotation_list and year_list, into
 * their own nested bean types. IndustryListBean and RotationListBean have the same two String
 * keys, name and count, yet remain distinct classes, so one cannot be passed where the other is
 * expected. YearListBean instead pairs a time with a count and a money value. Any of the three
 * lists is null when its key is missing.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AgencyEventFilterResponseBean implements Serializable {
    @SerializedName("industry_list")
    private List<IndustryListBean> mIndustryList;
    @SerializedName("rotation_list")
    private List<RotationListBean> mRotationList;
    @SerializedName("year_list")
    private List<YearListBean> mYearList;

    public List<IndustryListBean> getIndustryList() {
        return mIndustryList;
    }

    public void setIndustryList(List<IndustryListBean> industryList) {
        mIndustryList = industryList;
    }

    public List<RotationListBean> getRotationList() {
        return mRotationList;
    }

    public void setRotationList(List<RotationListBean> rotationList) {
        mRotationList = rotationList;
    }

    public List<YearListBean> getYearList() {
        return mYearList;
    }

    public void setYearList(List<YearListBean> yearList) {
        mYearList = yearList;
    }

    /**
     * name and count are both text, so ranking industries by count needs parsing: "12" sorts
     * before "9" as a string.
     */
    public static class IndustryListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("count")
        private String mCount;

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
    }

    public static class RotationListBean {
        @SerializedName("name")
        private String mName;
        @SerializedName("count")
        private String mCount;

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
    }

    /**
     * count and money are both text, so totaling across years means parsing each value, and a
     * missing key yields null rather than "0".
     */
    public static class YearListBean {
        @SerializedName("time")
        private String mTime;
        @SerializedName("count")
        private String mCount;
        @SerializedName("money")
        private String mMoney;

        public String getTime() {
            return mTime;
        }

        public void setTime(String time) {
            mTime = time;
        }

        public String getCount() {
            return mCount;
        }

        public void setCount(String count) {
            mCount = count;
        }

        public String getMoney() {
            return mMoney;
        }

        public void setMoney(String money) {
            mMoney = money;
        }
    }
}
