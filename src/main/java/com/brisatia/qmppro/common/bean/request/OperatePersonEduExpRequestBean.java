/*
 * Holds one education entry for a person, plus a ticket and an int flag, for Gson to map to the
 * JSON keys named in each @SerializedName. Every field but flag is a String, start_date and
 * end_date included. No date parsing or range check happens here, so an end date that comes before
 * the start date passes through unchanged.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class OperatePersonEduExpRequestBean extends BaseRequestBean {

    /**
     * school : 上海交通大学
     * zhuanye : 计算机科学与技术
     * xueli : 2
     * start_date : 2006-09
     * end_date : 2010-07
     * description : 计算机简直了
     * flag : 0
     * edu_id :
     */
    @SerializedName("flag")
    private int mFlag;
    @SerializedName("school")
    private String mSchool;
    @SerializedName("zhuanye")
    private String mZhuanye;
    @SerializedName("xueli")
    private String mXueli;
    @SerializedName("start_date")
    private String mStartDate;
    @SerializedName("end_date")
    private String mEndDate;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("edu_id")
    private String mEduId;
    @SerializedName("ticket")
    private String mTicket;

    /**
     * flag is a primitive int, so it defaults to 0 and is always written; leaving setFlag uncalled
     * sends 0.
     */
    public int getFlag() {
        return mFlag;
    }

    public void setFlag(int flag) {
        mFlag = flag;
    }

    public String getSchool() {
        return mSchool;
    }

    public void setSchool(String school) {
        mSchool = school;
    }

    public String getZhuanye() {
        return mZhuanye;
    }

    public void setZhuanye(String zhuanye) {
        mZhuanye = zhuanye;
    }

    public String getXueli() {
        return mXueli;
    }

    public void setXueli(String xueli) {
        mXueli = xueli;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * getEduId returns null, not an empty string, when no id was set.
     */
    public String getEduId() {
        return mEduId;
    }

    public void setEduId(String eduId) {
        mEduId = eduId;
    }

    /**
     * ticket is stored and returned as given, and nothing here checks or fills it.
     */
    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }
}
