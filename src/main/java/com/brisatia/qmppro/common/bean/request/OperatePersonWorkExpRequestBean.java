/*
 * Holds one work experience entry for a person, plus a ticket and an int flag, for Gson to map to
 * the keys named in each @SerializedName. Apart from flag, every field is a String, start_date and
 * end_date included, so the date text is neither parsed nor compared here.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;

public class OperatePersonWorkExpRequestBean extends BaseRequestBean {

    /**
     * company : 找钢网
     * desc : 钢贸
     * end_date : 2018-11-08
     * start_date : 2018-05-08
     * zhiwu : 用户运营
     * flag : 0
     * work_exp_id :
     */
    @SerializedName("flag")
    private int mFlag;
    @SerializedName("company")
    private String mCompany;
    @SerializedName("desc")
    private String mDesc;
    @SerializedName("end_date")
    private String mEndDate;
    @SerializedName("start_date")
    private String mStartDate;
    @SerializedName("zhiwu")
    private String mZhiwu;
    @SerializedName("work_exp_id")
    private String mWorkExpId;
    @SerializedName("ticket")
    private String mTicket;

    public String getTicket() {
        return mTicket;
    }

    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    /**
     * mDesc goes out under the JSON key desc, and its accessors pass the value through as given,
     * null included.
     */
    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public String getZhiwu() {
        return mZhiwu;
    }

    public void setZhiwu(String zhiwu) {
        mZhiwu = zhiwu;
    }

    /**
     * flag is a primitive int that defaults to 0, so it is written even when setFlag is never
     * called.
     */
    public int getFlag() {
        return mFlag;
    }

    public void setFlag(int flag) {
        mFlag = flag;
    }

    /**
     * getWorkExpId returns null, not an empty string, when no id was set.
     */
    public String getWorkExpId() {
        return mWorkExpId;
    }

    public void setWorkExpId(String workExpId) {
        mWorkExpId = workExpId;
    }
}
