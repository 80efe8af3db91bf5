/*
 * Holds a set of per-category counts from one JSON response, with every count kept as a string.
 * The first eighteen fields are bound to JSON keys by annotation, and their getters return "0"
 * when the key was absent, so callers can show or parse them without a null check. The remaining
 * nineteen are bound by their own field names, and their getters return the raw value, null when
 * absent. Every setter stores its argument unchanged.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so a filled instance with all thirty-seven count strings can be passed whole
 * through Java serialization.
 */
public class OperatingRiskCountResponseBean implements Serializable {

    /**
     * Each annotated field takes the JSON key in its annotation; a missing key leaves it null,
     * which the matching getter turns into "0".
     */
    @SerializedName("ktannouncement_count")
    private String ktannouncementCount;
    @SerializedName("law_suit_count")
    private String lawSuitCount;
    @SerializedName("court_announcement_count")
    private String courtAnnouncementCount;
    @SerializedName("dishonest_count")
    private String dishonestCount;
    @SerializedName("abnormal_count")
    private String abnormalCount;
    @SerializedName("punishment_count")
    private String punishmentCount;
    @SerializedName("consumption_restriction_count")
    private String consumptionRestrictionCount;
    @SerializedName("chuzhi_count")
    private String chuzhiCount;
    @SerializedName("annualreport_count")
    private String annualreportCount;
    @SerializedName("brand_count")
    private String brandCount;
    @SerializedName("patent_count")
    private String patentCount;
    @SerializedName("copyright_count")
    private String copyrightCount;
    @SerializedName("workcopyright_count")
    private String workcopyrightCount;
    @SerializedName("gd_count")
    private String gdCount;
    @SerializedName("people_count")
    private String peopleCount;
    @SerializedName("tz_count")
    private String tzCount;
    @SerializedName("beian_count")
    private String beianCount;
    @SerializedName("change_count")
    private String changeCount;
    /**
     * From here on the fields have no annotation, so under its default naming policy Gson matches
     * them against keys spelled exactly like the field, such as news_count; their getters add no
     * fallback.
     */
    private String news_count;
    /**
     * agency_count and the other unannotated fields are private yet still filled, since Gson reads
     * and writes fields by reflection, not through these accessors.
     */
    private String agency_count;
    private String recruit_count;
    private String invest_count;
    private String team_count;
    private String jingpin_count;
    private String product_count;
    private String rongzi_count;
    private String awards_count;
    private String investor_count;
    /**
     * suspected_control_count is matched by that exact spelling; renaming the field would change
     * which JSON key fills it.
     */
    private String suspected_control_count;
    private String school_back_count;
    private String track_count;
    private String business_relation_count;
    private String company_back_count;
    private String other_product_count;
    private String history_gd_count;
    private String control_count;
    private String beneficiary_count;

    /**
     * Returns null, not "0", when invest_count was absent, so parsing this value needs its own
     * null check.
     */
    public String getInvest_count() {
        return invest_count;
    }

    public void setInvest_count(String invest_count) {
        this.invest_count = invest_count;
    }

    public String getTeam_count() {
        return team_count;
    }

    public void setTeam_count(String team_count) {
        this.team_count = team_count;
    }

    public String getJingpin_count() {
        return jingpin_count;
    }

    public void setJingpin_count(String jingpin_count) {
        this.jingpin_count = jingpin_count;
    }

    /**
     * Like the other unannotated getters, it passes the stored string through unchanged, including
     * an empty or non-numeric one.
     */
    public String getInvestor_count() {
        return investor_count;
    }

    public void setInvestor_count(String investor_count) {
        this.investor_count = investor_count;
    }

    public String getProduct_count() {
        return product_count;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    public String getAwards_count() {
        return awards_count;
    }

    public void setAwards_count(String awards_count) {
        this.awards_count = awards_count;
    }

    public String getRecruit_count() {
        return recruit_count;
    }

    public void setRecruit_count(String recruit_count) {
        this.recruit_count = recruit_count;
    }

    /**
     * news_count arrives only if the JSON uses that exact key; a differently spelled key leaves
     * this null.
     */
    public String getNews_count() {
        return news_count;
    }

    public void setNews_count(String news_count) {
        this.news_count = news_count;
    }

    public String getTrack_count() {
        return track_count;
    }

    public void setTrack_count(String track_count) {
        this.track_count = track_count;
    }

    public String getAgency_count() {
        return agency_count;
    }

    public void setAgency_count(String agency_count) {
        this.agency_count = agency_count;
    }

    public String getSchool_back_count() {
        return school_back_count;
    }

    public void setSchool_back_count(String school_back_count) {
        this.school_back_count = school_back_count;
    }

    public String getCompany_back_count() {
        return company_back_count;
    }

    public void setCompany_back_count(String company_back_count) {
        this.company_back_count = company_back_count;
    }

    /**
     * Returns whatever setBeneficiary_count or Gson stored last; there is no fallback, so null
     * reaches the caller.
     */
    public String getBeneficiary_count() {
        return beneficiary_count;
    }

    public void setBeneficiary_count(String beneficiary_count) {
        this.beneficiary_count = beneficiary_count;
    }

    public String getControl_count() {
        return control_count;
    }

    public void setControl_count(String control_count) {
        this.control_count = control_count;
    }

    public String getHistory_gd_count() {
        return history_gd_count;
    }

    public void setHistory_gd_count(String history_gd_count) {
        this.history_gd_count = history_gd_count;
    }

    public String getOther_product_count() {
        return other_product_count;
    }

    public void setOther_product_count(String other_product_count) {
        this.other_product_count = other_product_count;
    }

    public String getSuspected_control_count() {
        return suspected_control_count;
    }

    public void setSuspected_control_count(String suspected_control_count) {
        this.suspected_control_count = suspected_control_count;
    }

    public String getBusiness_relation_count() {
        return business_relation_count;
    }

    public void setBusiness_relation_count(String business_relation_count) {
        this.business_relation_count = business_relation_count;
    }

    /**
     * Last of the unannotated accessors; each of the nineteen such getters returns its field as
     * stored.
     */
    public String getRongzi_count() {
        return rongzi_count;
    }

    public void setRongzi_count(String rongzi_count) {
        this.rongzi_count = rongzi_count;
    }

    /**
     * The fallback is applied on every read, not at parse time: a response without
     * ktannouncement_count gives "0", while "ktannouncement_count": "3" gives "3".
     */
    public String getKtannouncementCount() {
        return this.ktannouncementCount == null ? "0" : ktannouncementCount;
    }

    /**
     * Passing null is accepted and simply makes the getter read "0" again.
     */
    public void setKtannouncementCount(String ktannouncementCount) {
        this.ktannouncementCount = ktannouncementCount;
    }

    /**
     * Only null is replaced; an empty string from the server comes back as an empty string, not
     * "0".
     */
    public String getLawSuitCount() {
        return this.lawSuitCount == null ? "0" : lawSuitCount;
    }

    public void setLawSuitCount(String lawSuitCount) {
        this.lawSuitCount = lawSuitCount;
    }

    public String getCourtAnnouncementCount() {
        return this.courtAnnouncementCount == null ? "0" : courtAnnouncementCount;
    }

    public void setCourtAnnouncementCount(String courtAnnouncementCount) {
        this.courtAnnouncementCount = courtAnnouncementCount;
    }

    public String getDishonestCount() {
        return this.dishonestCount == null ? "0" : dishonestCount;
    }

    public void setDishonestCount(String dishonestCount) {
        this.dishonestCount = dishonestCount;
    }

    public String getAbnormalCount() {
        return this.abnormalCount == null ? "0" : abnormalCount;
    }

    public void setAbnormalCount(String abnormalCount) {
        this.abnormalCount = abnormalCount;
    }

    /**
     * Same null-to-"0" rule as the other annotated counts, so a missing punishment_count reads as
     * zero.
     */
    public String getPunishmentCount() {

        return this.punishmentCount == null ? "0" : punishmentCount;
    }

    public void setPunishmentCount(String punishmentCount) {
        this.punishmentCount = punishmentCount;
    }

    /**
     * Returns the JSON consumption_restriction_count text, or "0" when Gson found no such key.
     */
    public String getConsumptionRestrictionCount() {
        return this.consumptionRestrictionCount == null ? "0" : consumptionRestrictionCount;
    }

    public void setConsumptionRestrictionCount(String consumptionRestrictionCount) {
        this.consumptionRestrictionCount = consumptionRestrictionCount;

    }

    public String getChuzhiCount() {
        return this.chuzhiCount == null ? "0" : chuzhiCount;
    }

    public void setChuzhiCount(String chuzhiCount) {
        this.chuzhiCount = chuzhiCount;

    }

    /**
     * Because the value stays a string, "12" and "012" are both returned as given; any numeric
     * comparison is left to the caller.
     */
    public String getAnnualreportCount() {
        return this.annualreportCount == null ? "0" : annualreportCount;
    }

    public void setAnnualreportCount(String annualreportCount) {
        this.annualreportCount = annualreportCount;
    }

    public String getBrandCount() {
        return this.brandCount == null ? "0" : brandCount;
    }

    public void setBrandCount(String brandCount) {
        this.brandCount = brandCount;
    }

    public String getPatentCount() {
        return this.patentCount == null ? "0" : patentCount;
    }

    public void setPatentCount(String patentCount) {
        this.patentCount = patentCount;
    }

    public String getCopyrightCount() {
        return this.copyrightCount == null ? "0" : copyrightCount;
    }

    public void setCopyrightCount(String copyrightCount) {
        this.copyrightCount = copyrightCount;
    }

    public String getWorkcopyrightCount() {
        return this.workcopyrightCount == null ? "0" : workcopyrightCount;
    }

    public void setWorkcopyrightCount(String workcopyrightCount) {
        this.workcopyrightCount = workcopyrightCount;
    }

    /**
     * gdCount and the unannotated history_gd_count are separate fields filled from different keys;
     * only this one falls back to "0".
     */
    public String getGdCount() {
        return this.gdCount == null ? "0" : gdCount;
    }

    public void setGdCount(String gdCount) {
        this.gdCount = gdCount;
    }

    public String getPeopleCount() {
        return this.peopleCount == null ? "0" : peopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    /**
     * A value of "0" here can mean either that the key was missing or that the server sent zero;
     * this getter cannot tell the two cases apart.
     */
    public String getTzCount() {
        return this.tzCount == null ? "0" : tzCount;
    }

    public void setTzCount(String tzCount) {
        this.tzCount = tzCount;
    }

    public String getBeianCount() {
        return this.beianCount == null ? "0" : beianCount;
    }

    public void setBeianCount(String beianCount) {
        this.beianCount = beianCount;
    }

    /**
     * Last of the eighteen getters with the "0" fallback.
     */
    public String getChangeCount() {
        return this.changeCount == null ? "0" : changeCount;
    }

    public void setChangeCount(String changeCount) {
        this.changeCount = changeCount;
    }
}
