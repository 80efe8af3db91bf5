/*
 * Makes a title-type search row: the other text fields up to the match reason are empty strings,
 * and the ticket id stays null.
 */
package com.brisatia.qmppro.common.bean.search;

import com.brisatia.qmppro.common.utils.Constants;

public class SearchTitleItem extends SearchResultItem{

    public SearchTitleItem(String title) {
        super(Constants.SearchType.SEARCH_TITLE, "", title, "", "", "", "", "", "", "", "", "");
    }

}
