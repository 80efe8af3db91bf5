/*
 * Makes an all-type search row whose title holds the given keyword.
 */
package com.brisatia.qmppro.common.bean.search;

import com.brisatia.qmppro.common.utils.Constants;

public class SearchAllItem extends SearchResultItem{

    public SearchAllItem(String keyWord) {
        super(Constants.SearchType.SEARCH_ALL, keyWord);
    }

}
