package com.brisatia.qmppro.common.interfaces;

import android.view.View;

/**
 * Click on a child view of a list item, with the item's position.
 */
public interface OnItemChildClickListener {
    void onItemChildClick(View view, int position);
}
