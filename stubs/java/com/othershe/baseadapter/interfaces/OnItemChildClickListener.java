// Stand-in for othershe BaseAdapter (com.othershe.baseadapter): the callback for a click on a view inside a row.
package com.othershe.baseadapter.interfaces;

import com.othershe.baseadapter.ViewHolder;

public interface OnItemChildClickListener<T> {
    /** The registered view of a data row was clicked; position is the item's index in the data. */
    void onItemChildClick(ViewHolder viewHolder, T data, int position);
}
