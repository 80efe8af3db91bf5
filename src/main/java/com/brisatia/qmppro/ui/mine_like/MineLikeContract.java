/*
 * Defines the view and presenter roles for the liked list. The view exposes its list, its refresh
 * controls, a slot for the adapter and its fragment, and the presenter only has to supply
 * first-page data.
 */
package com.brisatia.qmppro.ui.mine_like;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface MineLikeContract {

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean isSuccess);

        void updateAdapter(MineLikeAdapter mineLikeAdapter);

        Fragment getFragment();
    }

    interface Presenter extends BasePresenter {
        void getFirstData();
    }
}
