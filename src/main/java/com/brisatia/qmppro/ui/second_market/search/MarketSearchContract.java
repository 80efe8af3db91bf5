/*
 * Joins the search screen's view and presenter. The presenter drives the refresh indicator, the
 * list adapter and the header row through View, and the view asks for data through getFirstData
 * once setFrom has been given the entry source.
 */
package com.brisatia.qmppro.ui.second_market.search;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.second_market.SecondMarketAdapter;

public interface MarketSearchContract {
    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(SecondMarketAdapter adapter);

        void hideHeaderView();

        void showHeaderView();
    }

    interface Presenter extends BasePresenter {
        void getFirstData(String keywords, String stock);

        void setFrom(String from);
    }
}
