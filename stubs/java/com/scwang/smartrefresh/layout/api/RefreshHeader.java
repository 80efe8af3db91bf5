// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): what a refresh header implements.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** The view shown above the content while it is pulled down and while it refreshes. */
public interface RefreshHeader {

    /** The header's view, placed by the layout above its content. */
    View getView();

    /** The layout's state changed (pulling, release to refresh, refreshing, finished, at rest). */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** The refresh has ended; returns how long (ms) the header stays open to show the result. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
