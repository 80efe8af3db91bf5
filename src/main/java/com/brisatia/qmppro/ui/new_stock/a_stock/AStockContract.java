package com.brisatia.qmppro.ui.new_stock.a_stock;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

/**
 * MVP contract between an A-share new stock list and the presenter that loads it.
 */
public interface AStockContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(AStockAdapter adapter);
    }

    interface Presenter extends BasePresenter {

        /**
         * isHome selects the short home list (5 rows, no paging) instead of the paged list.
         */
        void getFirstData(String type, boolean isHome);
    }
}
