package com.brisatia.qmppro.common.bean.search;

import com.brisatia.qmppro.common.utils.Constants;

/**
 * A company row in the search list.
 */
public class CompanyResultItem extends SearchResultItem {
    //注册资本
    private String capital;
    //成立时间
    private String time;

    /**
     * The company name goes to both title and company, and the legal person to name. The
     * parent's label, position, wordOnce, desc and match reason are empty strings.
     */
    public CompanyResultItem(String iconUrl, String company, String person, String highLightString, String detail, String capital, String time) {
        super(Constants.SearchType.SEARCH_COMPANY, iconUrl, company, person, "", company, "", "", "", highLightString, detail, "");
        this.capital = capital;
        this.time = time;
    }

    public String getCapital() {
        return capital;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
