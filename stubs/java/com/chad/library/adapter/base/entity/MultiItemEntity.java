// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): an item that names its row type.
package com.chad.library.adapter.base.entity;

/** An item of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}. */
public interface MultiItemEntity {
    /** The row type, one of those registered with addItemType. */
    int getItemType();
}
