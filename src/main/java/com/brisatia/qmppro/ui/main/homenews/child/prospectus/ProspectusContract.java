/*
 * Pairs the prospectus list screen with its presenter. The view exposes refresh control, its
 * RecyclerView and adapter installation, and the presenter exposes a reload from the first page.
 */
package com.brisatia.qmppro.ui.main.homenews.child.prospectus;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ProspectusContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();

        /**
         * whether is true after a successful load and false after a failed one.
         */
        void stopRefresh(boolean whether);

        RecyclerView getRecyclerView();

        void updateAdapter(ProspectusAdapter mAdapter);
    }

    interface Presenter extends BasePresenter {

        void getFirstData();
    }
}
