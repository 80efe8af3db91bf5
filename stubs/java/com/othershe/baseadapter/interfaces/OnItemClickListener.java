// Stand-in for othershe BaseAdapter (com.othershe.baseadapter): the row click callback.
package com.othershe.baseadapter.interfaces;

import com.othershe.baseadapter.ViewHolder;

public interface OnItemClickListener<T> {
    /** A data row was clicked; position is the item's index in the data. */
    void onItemClick(ViewHolder viewHolder, T data, int position);
}
