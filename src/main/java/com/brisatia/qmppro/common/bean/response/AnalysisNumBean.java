/*
 * Holds twelve counters and a score as plain String fields with public getters and setters. No
 * field carries @SerializedName, so if Gson fills it with default naming, each JSON key must match
 * the snake_case field name exactly. Values are never parsed here; a caller that compares or adds
 * counts must convert them itself and decide how to treat null or non-numeric text.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class AnalysisNumBean  implements Serializable {

    /**
     * Each field starts null and changes only through its setter or a mapper, so any getter may
     * return null as well as text.
     */
    private String exit_num;
    private String fund_num;
    private String invest_product_num;
    private String invest_num;
    private String excellent_case_num;
    private String unicorn_num;
    /**
     * Unlike its neighbours this is a score, not a count, and it is also stored as text.
     */
    private String score;
    private String fa_case_num;
    private String gp_num;
    private String lp_num;
    private String fundraising_num;
    private String zhuti_num;
    private String team_num;

    public String getTeam_num() {
        return team_num;
    }

    public void setTeam_num(String team_num) {
        this.team_num = team_num;
    }

    public String getZhuti_num() {
        return zhuti_num;
    }

    public void setZhuti_num(String zhuti_num) {
        this.zhuti_num = zhuti_num;
    }

    public String getFund_num() {
        return fund_num;
    }

    public void setFund_num(String fund_num) {
        this.fund_num = fund_num;
    }

    public String getFundraising_num() {
        return fundraising_num;
    }

    public void setFundraising_num(String fundraising_num) {
        this.fundraising_num = fundraising_num;
    }

    public String getGp_num() {
        return gp_num;
    }

    public void setGp_num(String gp_num) {
        this.gp_num = gp_num;
    }

    public String getLp_num() {
        return lp_num;
    }

    public void setLp_num(String lp_num) {
        this.lp_num = lp_num;
    }

    public String getInvest_product_num() {
        return invest_product_num;
    }

    public void setInvest_product_num(String invest_product_num) {
        this.invest_product_num = invest_product_num;
    }

    public String getInvest_num() {
        return invest_num;
    }

    public void setInvest_num(String invest_num) {
        this.invest_num = invest_num;
    }

    public String getExcellent_case_num() {
        return excellent_case_num;
    }

    public void setExcellent_case_num(String excellent_case_num) {
        this.excellent_case_num = excellent_case_num;
    }

    public String getUnicorn_num() {
        return unicorn_num;
    }

    public void setUnicorn_num(String unicorn_num) {
        this.unicorn_num = unicorn_num;
    }

    public String getExit_num() {
        return exit_num;
    }

    public void setExit_num(String exit_num) {
        this.exit_num = exit_num;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getFa_case_num() {
        return fa_case_num;
    }

    public void setFa_case_num(String fa_case_num) {
        this.fa_case_num = fa_case_num;
    }
}
