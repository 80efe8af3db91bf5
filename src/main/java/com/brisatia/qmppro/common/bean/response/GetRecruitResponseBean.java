/*
 * Gson maps one page of postings into mList and the overall posting count into mCount, so mCount
 * can be larger than the list. For example, a count of 25 with 10 items in mList leaves 15
 * postings on other pages.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a company's job postings. count is the total.
 */
public class GetRecruitResponseBean implements Serializable {
    /**
     * An int, so a missing key yields 0 and a non-numeric value makes Gson throw during parsing.
     */
    @SerializedName("count")
    private int mCount;
    @SerializedName("list")
    private List<ListBean> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public List<ListBean> getList() {
        return mList;
    }

    /**
     * Stores the given list itself, with no copy, so later changes to that list show through
     * getList.
     */
    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * One job posting. Serializable, as it is passed to the detail screen.
     */
    public static class ListBean implements Serializable {
        /**
         * Every field of this class is a String, so the object stays serializable as this nested
         * class requires.
         */
        @SerializedName("title")
        private String mTitle;
        @SerializedName("ori_salary")
        private String mOriSalary;
        @SerializedName("city")
        private String mCity;
        @SerializedName("experience")
        private String mExperience;
        @SerializedName("start_date")
        private String mStartDate;
        @SerializedName("desc")
        private String mDesc;

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public String getOriSalary() {
            return mOriSalary;
        }

        public void setOriSalary(String oriSalary) {
            mOriSalary = oriSalary;
        }

        public String getCity() {
            return mCity;
        }

        public void setCity(String city) {
            mCity = city;
        }

        public String getExperience() {
            return mExperience;
        }

        public void setExperience(String experience) {
            mExperience = experience;
        }

        public String getStartDate() {
            return mStartDate;
        }

        public void setStartDate(String startDate) {
            mStartDate = startDate;
        }

        public String getDesc() {
            return mDesc;
        }

        public void setDesc(String desc) {
            mDesc = desc;
        }
    }
}
