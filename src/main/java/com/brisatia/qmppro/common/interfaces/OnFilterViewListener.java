package com.brisatia.qmppro.common.interfaces;

/**
 * Told when a filter panel closes through its confirm action; isClick is true when the stored
 * selection changed.
 */
public interface OnFilterViewListener {
    void onFilterView(boolean isClick);
}
