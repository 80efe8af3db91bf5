/*
 * Defines the view-presenter pair for the nearby agency list: the view exposes its list, its
 * adapter slot and its pull-to-refresh state, and the presenter starts a search by location and
 * keyword.
 */
package com.brisatia.qmppro.ui.near_search.agency;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface NearAgencyContract {
    interface View extends BaseView<Presenter> {

        void updateAdapter(NearAgencyAdapter adapter);

        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean isSuccess);
    }

    interface Presenter extends BasePresenter {

        void getFirstData(String location, String keyStr);
    }
}
