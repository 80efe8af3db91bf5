/*
 * Company search result that adds four optional strings to the title, details and item id passed
 * to SearchResult. hangye and company are only filled through their setters, while allipoType and
 * yewu come from the five-argument constructor or setters.
 */
package com.brisatia.qmppro.ui.search.beans;

public class CompanyResult extends SearchResult {
    private String hangye;
    private String company;
    private String allipoType;
    private String yewu;

    public String getHangye() {
        return hangye;
    }
    public void setHangye(String hangye) {
        this.hangye = hangye;
    }
    public String getCompany() {
        return company;
    }
    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Leaves allipoType, yewu, hangye and company all null until their setters are called.
     */
    public CompanyResult(String title, String details, String itemId) {
        super(title, details, itemId);
    }

    public CompanyResult(String title, String details, String itemId, String allipoType, String yewu) {
        super(title, details, itemId);
        this.allipoType = allipoType;
        this.yewu = yewu;
    }

    public String getAllipoType() {
        return allipoType;
    }

    public void setAllipoType(String allipoType) {
        this.allipoType = allipoType;
    }

    public String getYewu() {
        return yewu;
    }

    public void setYewu(String yewu) {
        this.yewu = yewu;
    }
}
