/*
 * Ties the search fragment to its presenter: the view exposes its RecyclerView and accepts the
 * adapter the presenter builds, and the presenter runs searches and subscription toggles.
 */
package com.brisatia.qmppro.ui.race_search;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface RaceSearchContract {
    
    interface Presenter extends BasePresenter {
        
        /**
         * from names the entry point, which picks the endpoints used.
         */
        void searchSubscribeTag(String keywords, String from);
        
        void subscribeTag(String tag, String flag);
    }
    
    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void updateAdapter(RaceSearchAdapter adapter);
    }
}
