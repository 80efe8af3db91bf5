/*
 * Click handler for the list footer. When more data is available, it shows progress and asks the
 * fragment's presenter for the next batch, and also records an event when the fragment was opened
 * from home. In the last-batch state a click does nothing.
 */
package com.brisatia.qmppro.ui.include_today;

import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.AppDotUtil;

class IncludeTodayFooterClickListener extends SingleClickListener {
    final IncludeTodayFragment fragment;
    final boolean isLoadMore;

    IncludeTodayFooterClickListener(IncludeTodayFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @CheckLogin
    @Override
    protected void onSingleClick(android.view.View v) {
        // With isLoadMore false the footer shows the last-batch state and the click is ignored.
        if (isLoadMore) {
            if (fragment.isFromHome) {
                // The event is recorded only when the fragment was opened from home.
                AppDotUtil.getInstance().insertData("300095", "找最新项目");
            }
            AppEventBus.showProgress();
            fragment.mPresenter.getMoreData();
        }
    }
}
