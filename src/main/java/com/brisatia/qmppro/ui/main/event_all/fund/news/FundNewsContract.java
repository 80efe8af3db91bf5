/*
 * Defines the two sides of the fund news screen. The presenter takes refresh and load-more
 * requests, and the view receives the adapter, indicator updates and a Context.
 */
package com.brisatia.qmppro.ui.main.event_all.fund.news;

import android.content.Context;

import com.brisatia.qmppro.ui.detail.theme.ThemeDetailAdapter;

public interface FundNewsContract {
    interface Presenter {
        void refreshData();

        void loadMore();
    }

    interface View {
        void updateRefresh(boolean isSuccess);

        void endLoadMore(boolean has);

        void updateAdapter(ThemeDetailAdapter adapter);

        Context getContext();
    }
}
