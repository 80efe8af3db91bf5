/*
 * Models a recruiting list response: an int count and a list of ListBean postings whose fields
 * Gson fills through @SerializedName keys. Unlike most sibling beans, ListBean here implements
 * Serializable itself, so a single posting can be put into a Bundle or Intent extra on its own.
 * The getters return raw strings, and null for absent keys.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//招聘信息
public class AgencyRecruitResponseBean implements Serializable{

    /**
     * An int, so a missing key reads as 0 rather than null.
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

    public void setList(List<ListBean> list) {
        mList = list;
    }

    /**
     * Implementing Serializable means every field must stay Serializable. All eight are Strings,
     * which are. Adding a field of a non-Serializable type would make serializing a posting throw
     * NotSerializableException.
     */
    public static class ListBean implements Serializable{
        /**
         * title : asdjka
         * ori_salary : 面议
         * experience : 1年以上
         * employer_number : 22
         * city : 北京
         * start_date : 2020/11/25
         * education : 大专
         * desc : 啊数据库
         */

        @SerializedName("title")
        private String mTitle;
        @SerializedName("ori_salary")
        private String mOriSalary;
        @SerializedName("experience")
        private String mExperience;
        @SerializedName("employer_number")
        private String mEmployerNumber;
        @SerializedName("city")
        private String mCity;
        @SerializedName("start_date")
        private String mStartDate;
        @SerializedName("education")
        private String mEducation;
        @SerializedName("desc")
        private String mDesc;

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String mTitle) {
            // The parameter shadows the field, so this. is required here and in each setter below.
            // Without it, the value would be assigned back to the parameter and the field would
            // stay null.
            this.mTitle = mTitle;
        }

        public String getOriSalary() {
            return mOriSalary;
        }

        public void setOriSalary(String mOriSalary) {
            this.mOriSalary = mOriSalary;
        }

        public String getExperience() {
            return mExperience;
        }

        public void setExperience(String mExperience) {
            this.mExperience = mExperience;
        }

        public String getEmployerNumber() {
            return mEmployerNumber;
        }

        public void setEmployerNumber(String mEmployerNumber) {
            this.mEmployerNumber = mEmployerNumber;
        }

        public String getCity() {
            return mCity;
        }

        public void setCity(String mCity) {
            this.mCity = mCity;
        }

        public String getStartDate() {
            return mStartDate;
        }

        public void setStartDate(String mStartDate) {
            this.mStartDate = mStartDate;
        }

        public String getEducation() {
            return mEducation;
        }

        public void setEducation(String mEducation) {
            this.mEducation = mEducation;
        }

        public String getDesc() {
            return mDesc;
        }

        public void setDesc(String mDesc) {
            this.mDesc = mDesc;
        }
    }
}
