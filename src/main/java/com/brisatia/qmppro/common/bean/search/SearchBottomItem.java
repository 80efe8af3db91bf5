/*
 * Makes a bottom row of the given search type with the bottom flag set, plus an open flag that
 * only the two-argument constructor or setOpen change. The message constructor stores its text as
 * the title.
 */
package com.brisatia.qmppro.common.bean.search;

import com.brisatia.qmppro.common.utils.Constants;

public class SearchBottomItem extends SearchResultItem {
    private boolean isOpen;

    public SearchBottomItem(Constants.SearchType type, boolean isOpen) {
        super(type,true);
        this.isOpen = isOpen;
    }

    public SearchBottomItem(Constants.SearchType type) {
        super(type, true);
    }

    public SearchBottomItem(Constants.SearchType type, String message) {
        super(type, true, message);
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
