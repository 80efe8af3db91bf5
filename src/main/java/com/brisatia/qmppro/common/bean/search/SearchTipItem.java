/*
 * Makes a tip-type search row whose title holds the given keyword.
 */
package com.brisatia.qmppro.common.bean.search;

import com.brisatia.qmppro.common.utils.Constants;

public class SearchTipItem extends SearchResultItem {

    public SearchTipItem(String keyWord) {
        super(Constants.SearchType.SEARCH_TIP, keyWord);
    }

}
