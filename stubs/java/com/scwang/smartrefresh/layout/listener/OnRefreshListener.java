// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the refresh callback.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    /** A refresh has started (pulled and released, or autoRefresh). */
    void onRefresh(RefreshLayout refreshLayout);
}
