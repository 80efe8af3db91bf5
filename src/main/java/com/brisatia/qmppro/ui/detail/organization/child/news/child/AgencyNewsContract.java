/*
 * Contract for the agency news list: a presenter that parses a detail URL and loads pages, and a
 * view that hosts the list and its pull-to-refresh.
 */
package com.brisatia.qmppro.ui.detail.organization.child.news.child;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface AgencyNewsContract {
    interface Presenter extends BasePresenter {
        void setDetailUrl(String detailUrl);

        String getTicket();

        void getFirstData();
    }

    interface View extends BaseView<Presenter> {
        /**
         * The presenter builds the adapter once and passes it here to be attached to the list.
         */
        void updateAdapter(AgencyNewsAdapter roadShowAdapter);

        /**
         * Exposed so the presenter can bind load-more and the empty view to this RecyclerView.
         */
        RecyclerView getRecyclerView();

        void stopRefresh(boolean result);

        void startRefresh();
    }
}
