/*
 * Pairs the LP library view and presenter. The presenter loads pages by type and keyword, supplies
 * the type-filter strip adapter and starts the export. The view drives the refresh state and hosts
 * the list.
 */
package com.brisatia.qmppro.ui.lp_library;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface LpLibraryContract {
    interface Presenter extends BasePresenter {
        /**
         * isChild selects the compact mode. keywords may be empty to load with no search filter.
         */
        void getFirstData(boolean isChild, String keywords);

        LpLibraryHeaderAdapter getLpAdapter();

        void getUserStatus();
    }

    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(LpLibraryAdapter mAdapter);
    }
}
