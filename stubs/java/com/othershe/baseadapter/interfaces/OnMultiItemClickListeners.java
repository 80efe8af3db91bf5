// Stand-in for othershe BaseAdapter (com.othershe.baseadapter): the row click callback of multi-type adapters.
package com.othershe.baseadapter.interfaces;

import com.othershe.baseadapter.ViewHolder;

public interface OnMultiItemClickListeners<T> {
    /** A data row was clicked; position is the item's index in the data, viewType its row type. */
    void onItemClick(ViewHolder viewHolder, T data, int position, int viewType);
}
