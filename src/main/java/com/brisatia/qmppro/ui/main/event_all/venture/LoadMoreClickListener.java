/*
 * Reacts to a click: when built with isLoadMore true, it records a tracking event through
 * AppDotUtil and then calls getFaMoreData on the fragment's presenter; when built with false, a
 * click does nothing.
 */
package com.brisatia.qmppro.ui.main.event_all.venture;

import android.view.View;

import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;

class LoadMoreClickListener extends SingleClickListener {

    final VentureFragment fragment;
    /**
     * Fixed at construction, so choosing false here makes the listener inert for its whole life.
     */
    final boolean isLoadMore;

    LoadMoreClickListener(VentureFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    /**
     * Requires a logged-in user; otherwise the login aspect starts the login flow instead.
     */
    @CheckLogin
    @Override
    protected void onSingleClick(View view) {
        if (isLoadMore) {
            AppDotUtil.getInstance().insertData("300095", "\u6d3b\u8dc3FA");
            fragment.mPresenter.getFaMoreData();
        }
    }

}
