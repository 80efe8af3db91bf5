/*
 * Makes an empty-type search row with every text field left null.
 */
package com.brisatia.qmppro.common.bean.search;

import com.brisatia.qmppro.common.utils.Constants;

public class SearchEmptyItem extends SearchResultItem {

    public SearchEmptyItem() {
        super(Constants.SearchType.SEARCH_EMPTY);
    }

}
