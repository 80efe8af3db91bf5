// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the load-more callback.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    /** Loading more has started (pulled up at the end, or the list scrolled to its end). */
    void onLoadMore(RefreshLayout refreshLayout);
}
