// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): what a load-more footer implements.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** The view shown below the content while it is pulled up and while more is loaded. */
public interface RefreshFooter {

    /** The footer's view, placed by the layout below its content. */
    View getView();

    /** The layout's state changed (pulling, release to load, loading, finished, at rest). */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Loading has ended; returns how long (ms) the footer stays open to show the result. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    /** Whether there is no more to load; the footer says so. */
    void setNoMoreData(boolean noMoreData);
}
