// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the states of a refresh layout.
package com.scwang.smartrefresh.layout.constant;

/** What a {@link com.scwang.smartrefresh.layout.SmartRefreshLayout} is doing. */
public enum RefreshState {
    /** At rest. */
    None,
    /** The header is being pulled, not yet far enough to refresh on release. */
    PullDownToRefresh,
    /** The header is pulled far enough: releasing starts a refresh. */
    ReleaseToRefresh,
    Refreshing,
    /** The refresh has ended; the header shows the result before closing. */
    RefreshFinish,
    /** The footer is being pulled, not yet far enough to load on release. */
    PullUpToLoad,
    /** The footer is pulled far enough: releasing starts loading. */
    ReleaseToLoad,
    Loading,
    /** Loading has ended; the footer shows the result before closing. */
    LoadFinish
}
