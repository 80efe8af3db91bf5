/*
 * Declares the two sides of the trademark screen. The view exposes refresh control, its
 * RecyclerView and adapter installation; the presenter offers one call that loads the first page
 * for a given ticket.
 */
package com.brisatia.qmppro.ui.trade_mark;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface TradeMarkContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        /**
         * success is passed to the refresh layout when the spinner stops.
         */
        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(TradeMarkAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void getFirstData(String ticket);
    }
}
