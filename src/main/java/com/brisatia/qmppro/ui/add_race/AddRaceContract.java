/*
 * Defines the two sides of the tag screen. The presenter loads tags and toggles a subscription.
 * The view exposes two grids, accepts an adapter for each, and reports a changed result to its
 * host.
 */
package com.brisatia.qmppro.ui.add_race;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface AddRaceContract {

    interface Presenter extends BasePresenter {

        void getTagListByIndustry1(String from);

        /**
         * The implementation passes "1" to subscribe a tag that is not subscribed and "0" to
         * cancel a subscribed one.
         */
        void subscribeTag(String tag, String flag);
    }

    interface View extends BaseView<Presenter> {
        RecyclerView getCheckRecyclerView();

        void updateCheckAdapter(AddRaceAdapter adapter);

        RecyclerView getUnCheckRecyclerView();

        void updateUnCheckAdapter(AddRaceAdapter adapter);

        void updateResultData();
    }
}
