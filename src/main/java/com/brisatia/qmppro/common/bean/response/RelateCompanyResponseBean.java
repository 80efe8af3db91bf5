/*
 * Maps one record from JSON with Gson, binding twenty-one keys one-to-one onto String fields, each
 * exposed through a plain getter and setter. No getter handles null, so an absent key reads as
 * null. Numeric-looking values such as tznum, sort_num and avg_irr are all held as text. Unlike
 * the other outer beans here, it does not implement Serializable.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

public class RelateCompanyResponseBean {
    /**
     * id, name and jigouname are separate keys, and each is stored as received with no fallback
     * from one to another.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("jigouname")
    private String jigouname;
    @SerializedName("name")
    private String name;
    @SerializedName("manager_name")
    private String managerName;
    @SerializedName("manager_link")
    private String managerLink;
    /**
     * manager_ids is a single String, not a list, and this class does no splitting of it.
     */
    @SerializedName("manager_ids")
    private String managerIds;
    @SerializedName("detail")
    private String detail;
    /**
     * type is a String, so any branching on it compares text, and a missing key gives null rather
     * than a default.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("beizhu")
    private String beizhu;
    /**
     * open_time and muji_finish_time are raw text; no time parsing takes place in this class.
     */
    @SerializedName("open_time")
    private String openTime;
    @SerializedName("tznum")
    private String tznum;
    /**
     * sort_num is text, so ordering by the String compares character by character, and "10" sorts
     * before "9"; parse it to a number first to order numerically.
     */
    @SerializedName("sort_num")
    private String sortNum;
    @SerializedName("fund_short")
    private String fundShort;
    @SerializedName("fund_type")
    private String fundType;
    @SerializedName("muji_status")
    private String mujiStatus;
    @SerializedName("target_scale")
    private String targetScale;
    @SerializedName("muji_finish_time")
    private String mujiFinishTime;
    @SerializedName("tzanli_num")
    private String tzanliNum;
    @SerializedName("exit_tzanli_num")
    private String exitTzanliNum;
    /**
     * A JSON number such as 12.5 arrives here as the text "12.5", because Gson reads a number into
     * a String field as its text.
     */
    @SerializedName("avg_irr")
    private String avgIrr;
    @SerializedName("give_multiplier")
    private String giveMultiplier;

    /**
     * From here on, each getter returns its field as stored, null included, and each setter
     * overwrites it without checks.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJigouname() {
        return jigouname;
    }

    public void setJigouname(String jigouname) {
        this.jigouname = jigouname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getManagerLink() {
        return managerLink;
    }

    public void setManagerLink(String managerLink) {
        this.managerLink = managerLink;
    }

    public String getManagerIds() {
        return managerIds;
    }

    public void setManagerIds(String managerIds) {
        this.managerIds = managerIds;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getTznum() {
        return tznum;
    }

    public void setTznum(String tznum) {
        this.tznum = tznum;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getFundShort() {
        return fundShort;
    }

    public void setFundShort(String fundShort) {
        this.fundShort = fundShort;
    }

    public String getFundType() {
        return fundType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getMujiStatus() {
        return mujiStatus;
    }

    public void setMujiStatus(String mujiStatus) {
        this.mujiStatus = mujiStatus;
    }

    public String getTargetScale() {
        return targetScale;
    }

    public void setTargetScale(String targetScale) {
        this.targetScale = targetScale;
    }

    public String getMujiFinishTime() {
        return mujiFinishTime;
    }

    public void setMujiFinishTime(String mujiFinishTime) {
        this.mujiFinishTime = mujiFinishTime;
    }

    public String getTzanliNum() {
        return tzanliNum;
    }

    public void setTzanliNum(String tzanliNum) {
        this.tzanliNum = tzanliNum;
    }

    public String getExitTzanliNum() {
        return exitTzanliNum;
    }

    public void setExitTzanliNum(String exitTzanliNum) {
        this.exitTzanliNum = exitTzanliNum;
    }

    public String getAvgIrr() {
        return avgIrr;
    }

    public void setAvgIrr(String avgIrr) {
        this.avgIrr = avgIrr;
    }

    public String getGiveMultiplier() {
        return giveMultiplier;
    }

    public void setGiveMultiplier(String giveMultiplier) {
        this.giveMultiplier = giveMultiplier;
    }
}
