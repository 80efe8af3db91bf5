/*
 * Pairs the race list page with its presenter. The presenter loads by type and drives the page's
 * refresh state and adapter.
 */
package com.brisatia.qmppro.ui.race;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

/**
 * desc:RaceContract
 */
public interface RaceContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        /**
         * Called once per presenter, when it first builds its adapter.
         */
        void updateAdapter(RaceAdapter adapter);
    }

    interface Presenter extends BasePresenter {

        void getFirstHotRaceTrack(String type);
    }

}
