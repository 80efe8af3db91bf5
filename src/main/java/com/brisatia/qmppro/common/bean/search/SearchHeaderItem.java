/*
 * Makes a header-type search row titled with the given text, carrying a feedback flag.
 */
package com.brisatia.qmppro.common.bean.search;

import com.brisatia.qmppro.common.utils.Constants;

public class SearchHeaderItem extends SearchResultItem{
    private boolean hasFeedBack;
    public SearchHeaderItem(String title,boolean hasFeedBack) {
        super(Constants.SearchType.SEARCH_HEADER, title);
        this.hasFeedBack=hasFeedBack;
    }
    /**
     * With no flag given, feedback defaults to true.
     */
    public SearchHeaderItem(String title) {
        super(Constants.SearchType.SEARCH_HEADER, title);
        this.hasFeedBack=true;
    }
    public boolean isHasFeedBack() {
        return hasFeedBack;
    }
    public void setHasFeedBack(boolean hasFeedBack) {
        this.hasFeedBack = hasFeedBack;
    }
}
