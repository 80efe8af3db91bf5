// Stand-in for othershe BaseAdapter (com.othershe.baseadapter): the load-more callback.
package com.othershe.baseadapter.interfaces;

public interface OnLoadMoreListener {
    /** The next page is wanted; isReload is true when it is a retry after a failure. */
    void onLoadMore(boolean isReload);
}
