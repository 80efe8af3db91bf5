/*
 * Pairs the feedback list screen with its presenter: the view exposes its list and refresh
 * indicator, and the presenter needs only a way to reload from the first page.
 */
package com.brisatia.qmppro.ui.minefeed;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface MineFeedContract {

    interface View extends BaseView<Presenter> {
        void updateAdapter(MineFeedAdapter myFeedAdapter);

        RecyclerView getRecyclerView();

        void showRefresh();

        void hideRefresh();
    }

    interface Presenter extends BasePresenter {
        void getFirstData();
    }
}
