/*
 * Maps one JSON object of eight string fields without any @SerializedName, so under Gson's default
 * naming each key must equal the field name exactly, such as full_name or registration_num.
 * Getters return values unchanged, so a missing key reads back as null.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class FundManagerResponseBean implements Serializable {

    /**
     * Renaming any of these fields changes the JSON key it reads, which leaves it null without any
     * error.
     */
    private String full_name;
    private String registration_num;
    /**
     * Both times are plain strings; no date parsing or format check happens here.
     */
    private String est_time;
    private String login_time;
    private String enterprise_nature;
    private String firm_type;
    /**
     * sidn_address_detail is spelled as it stands; only a key with exactly that spelling fills it.
     */
    private String sidn_address_detail;
    private String detail_address;

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getRegistration_num() {
        return registration_num;
    }

    public void setRegistration_num(String registration_num) {
        this.registration_num = registration_num;
    }

    public String getEst_time() {
        return est_time;
    }

    public void setEst_time(String est_time) {
        this.est_time = est_time;
    }

    public String getLogin_time() {
        return login_time;
    }

    public void setLogin_time(String login_time) {
        this.login_time = login_time;
    }

    public String getEnterprise_nature() {
        return enterprise_nature;
    }

    public void setEnterprise_nature(String enterprise_nature) {
        this.enterprise_nature = enterprise_nature;
    }

    public String getFirm_type() {
        return firm_type;
    }

    public void setFirm_type(String firm_type) {
        this.firm_type = firm_type;
    }

    public String getSidn_address_detail() {
        return sidn_address_detail;
    }

    public void setSidn_address_detail(String sidn_address_detail) {
        this.sidn_address_detail = sidn_address_detail;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }
}
