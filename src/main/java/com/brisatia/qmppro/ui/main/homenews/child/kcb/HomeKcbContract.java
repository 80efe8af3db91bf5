/*
 * Declares the presenter and view that the kcb tab uses: the presenter loads list and header data,
 * and the view shows refresh state, header totals and the list adapter.
 */
package com.brisatia.qmppro.ui.main.homenews.child.kcb;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface HomeKcbContract {

    interface Presenter extends BasePresenter {

        /**
         * Called on each refresh only when the fragment title equals its fixed board name.
         */
        void getKcbInfo();

        /**
         * Called with the fragment title on every refresh.
         */
        void getFirstData(String title);

    }

    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean success);

        void updateHeader(String company, String finance, String valuation);

        RecyclerView getRecyclerView();

        void updateKcbAdapter(HomeKcbAdapter adapter);

        void updateAStockAdapter(HomeAStockAdapter adapter);

    }

}
