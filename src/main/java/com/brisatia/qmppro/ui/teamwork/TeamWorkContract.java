/*
 * Defines the view and presenter roles for the team collaboration screen: the presenter loads,
 * searches and exports, and the view hosts the list, ends refreshes and supplies the empty view.
 */
package com.brisatia.qmppro.ui.teamwork;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface TeamWorkContract {

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void updateAdapter(TeamWorkAdapter teamWorkAdapter);

        void endRefresh(boolean success);

        android.view.View getEmptyView();
    }

    interface Presenter extends BasePresenter {
        void getData();

        void search(String s);

        void exportData();
    }

}
