/*
 * Declares the event tab's view and presenter. The presenter loads stock and shares lists and a
 * state distribution. It then pushes adapters, header and empty views, and state views back to the
 * view, which can also hide its loading indicator.
 */
package com.brisatia.qmppro.ui.main.event_all.event;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

import java.util.List;

/**
 * 事件 - 事件
 */
public interface EventContract {
    interface View extends BaseView<Presenter> {
        void hideLoadingView();

        android.view.View getSharesEmptyView();

        android.view.View getSharesHeaderView();

        android.view.View getStockHeaderView();

        void updateStateView(List<android.view.View> views);

        void updateSharesAdapter(EventSharesAdapter adapter);

        void updateKcbAdapter(EventStockAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void getStockList(String start, String end, String max);

        void getSharesList();

        void kcbStateDistribution();
    }
}
