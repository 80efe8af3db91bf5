/*
 * Declares both sides of the followed-agencies screen: the view controls the pull refresh, exposes
 * its list and installs the adapter, while the presenter loads the first and further pages and
 * toggles follow on the chosen row.
 */
package com.brisatia.qmppro.ui.mine_collection.agency;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface AgencyCollectionContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean resetNoMoreData);

        RecyclerView getRecyclerView();

        void updateAdapter(AgencyCollectionAdapter adapter);
    }

    interface Presenter extends BasePresenter {

        void getFirstData();

        void getMoreData();

        void commonFocus();
    }
}
