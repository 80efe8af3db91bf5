/*
 * Holds an edit request that bundles scalar fields (claim_id, an int op_flag, desc, lingyu and
 * jieduan) with four lists. The list elements are nested classes of PersonInvestInfoResponseBean
 * and PersonDetailResponseBean. Because the types are shared, entries read from those response
 * beans can be placed straight into this request without conversion. Gson writes each list as a
 * JSON array under its @SerializedName key.
 */
package com.brisatia.qmppro.common.bean.request;

import com.google.gson.annotations.SerializedName;
import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonInvestInfoResponseBean;

import java.util.List;

public class PreEditInformRequestBean extends BaseRequestBean {

    @SerializedName("claim_id")
    private String claimId;
    /**
     * op_flag is a primitive int, so it defaults to 0 and is written even when setOpFlag is never
     * called.
     */
    @SerializedName("op_flag")
    private int opFlag;
    @SerializedName("desc")
    private String desc;
    @SerializedName("lingyu")
    private String lingyu;
    @SerializedName("jieduan")
    private String jieduan;
    /**
     * tzanli takes its element type from PersonInvestInfoResponseBean, while the three lists below
     * take theirs from PersonDetailResponseBean.
     */
    @SerializedName("tzanli")
    private List<PersonInvestInfoResponseBean.ListBean.TzanliBean> tzanli;
    @SerializedName("user_work_experience")
    private List<PersonDetailResponseBean.ListBean.WorkExpBean> userWorkExperience;
    @SerializedName("user_education")
    private List<PersonDetailResponseBean.ListBean.EduExpBean> userEducation;
    @SerializedName("user_win")
    private List<PersonDetailResponseBean.ListBean.WinExperienceBean> userWin;

    public String getClaimId() {
        return claimId;
    }

    public void setClaimId(String claimId) {
        this.claimId = claimId;
    }

    public int getOpFlag() {
        return opFlag;
    }

    public void setOpFlag(int opFlag) {
        this.opFlag = opFlag;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLingyu() {
        return lingyu;
    }

    public void setLingyu(String lingyu) {
        this.lingyu = lingyu;
    }

    public String getJieduan() {
        return jieduan;
    }

    public void setJieduan(String jieduan) {
        this.jieduan = jieduan;
    }

    public List<PersonInvestInfoResponseBean.ListBean.TzanliBean> getTzanli() {
        return tzanli;
    }

    /**
     * The list setters keep the caller's list reference rather than a copy, so later changes to
     * that list show up in this bean.
     */
    public void setTzanli(List<PersonInvestInfoResponseBean.ListBean.TzanliBean> tzanli) {
        this.tzanli = tzanli;
    }

    public List<PersonDetailResponseBean.ListBean.WorkExpBean> getUserWorkExperience() {
        return userWorkExperience;
    }

    public void setUserWorkExperience(List<PersonDetailResponseBean.ListBean.WorkExpBean> userWorkExperience) {
        this.userWorkExperience = userWorkExperience;
    }

    public List<PersonDetailResponseBean.ListBean.EduExpBean> getUserEducation() {
        return userEducation;
    }

    public void setUserEducation(List<PersonDetailResponseBean.ListBean.EduExpBean> userEducation) {
        this.userEducation = userEducation;
    }

    /**
     * The list getters return null, not an empty list, when the matching setter was never called.
     */
    public List<PersonDetailResponseBean.ListBean.WinExperienceBean> getUserWin() {
        return userWin;
    }

    public void setUserWin(List<PersonDetailResponseBean.ListBean.WinExperienceBean> userWin) {
        this.userWin = userWin;
    }

}
