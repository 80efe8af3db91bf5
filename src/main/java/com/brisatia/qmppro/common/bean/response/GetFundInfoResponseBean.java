/*
 * Holds fund registration details as strings that Gson fills from snake_case keys such as
 * fund_name and beian_time through @SerializedName. Every getter turns a null field into an empty
 * string, so views can show the values without null checks even when the server omits a key. The
 * setters store whatever they are given, including null, and the getter then maps it back to "".
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetFundInfoResponseBean implements Serializable {

    /**
     * Fields here drop the m prefix used by sibling beans; the annotations, not the field names,
     * decide which JSON keys are read.
     */
    @SerializedName("fund_name")
    private String fundName;
    @SerializedName("fund_num")
    private String fundNum;
    @SerializedName("open_time")
    private String openTime;
    @SerializedName("beian_time")
    private String beianTime;
    @SerializedName("fund_type")
    private String fundType;
    @SerializedName("currency")
    private String currency;
    @SerializedName("beian_stage")
    private String beianStage;
    @SerializedName("manage_name")
    private String manageName;
    @SerializedName("tuoguan_name")
    private String tuoguanName;
    @SerializedName("manage_type")
    private String manageType;
    @SerializedName("ope_status")
    private String opeStatus;
    @SerializedName("last_time")
    private String lastTime;

    /**
     * Returns "" instead of null; for example, a response with no fund_name key leaves fundName
     * null and this returns "", while any JSON string, including an empty one, is returned
     * unchanged.
     */
    public String getFundName() {
        if(fundName == null){
            return "";
        }
        return fundName;
    }

    /**
     * Accepts null; it is stored as is and only hidden by the getter.
     */
    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public String getFundNum() {
        if (fundNum == null){
            return "";
        }
        return fundNum;
    }

    public void setFundNum(String fundNum) {
        this.fundNum = fundNum;
    }

    public String getOpenTime() {
        if(openTime == null){
            return "";
        }
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getBeianTime() {
        if(beianTime == null){
            return "";
        }
        return beianTime;
    }

    public void setBeianTime(String beianTime) {
        this.beianTime = beianTime;
    }

    public String getFundType() {
        if (fundType == null){
            return "";
        }
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getCurrency() {
        if (currency == null){
            return "";
        }
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBeianStage() {
        if(beianStage == null){
            return "";
        }
        return beianStage;
    }

    public void setBeianStage(String beianStage) {
        this.beianStage = beianStage;
    }

    public String getManageName() {
        if (manageName == null){
            return "";
        }
        return manageName;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    public String getTuoguanName() {
        if (tuoguanName == null){
            return "";
        }
        return tuoguanName;
    }

    public void setTuoguanName(String tuoguanName) {
        this.tuoguanName = tuoguanName;
    }

    public String getManageType() {
        if (manageType == null){
            return "";
        }
        return manageType;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    /**
     * Same null-to-empty rule as every getter in this class; the ope_status text is passed through
     * without mapping.
     */
    public String getOpeStatus() {
        if (opeStatus == null){
            return "";
        }
        return opeStatus;
    }

    public void setOpeStatus(String opeStatus) {
        this.opeStatus = opeStatus;
    }

    /**
     * As with the others, an absent last_time yields "", so callers cannot tell a missing key from
     * an empty value through this getter.
     */
    public String getLastTime() {
        if (lastTime == null){
            return "";
        }
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
