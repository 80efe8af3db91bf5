/*
 * Declares the view and presenter roles for the project news list, which the fragment and
 * presenter implement to talk to each other.
 */
package com.brisatia.qmppro.ui.main.homenews.child.project_news;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ProjectNewsContract {
    interface View extends BaseView<Presenter>{


        void startRefresh();

        /**
         * The flag is passed on to finish the pull-to-refresh: true after a successful load, false
         * after a failed refresh.
         */
        void stopRefresh(boolean refresh);

        RecyclerView getRecyclerView();

        void updateAdapter(ProjectNewsAdapter adapter);
    }

    interface Presenter extends BasePresenter{

        void getFirstData();

    }
}
