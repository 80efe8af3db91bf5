/*
 * Callback fired when the top filter panel is confirmed, with a changed flag.
 */
package com.brisatia.qmppro.common.components.filterview.top;

public interface OnFilterFinishListener {
    void onFilterFinishLister(boolean filterChange);
}
