/*
 * Defines the two roles of the published-posts screen. View is the fragment, which drives
 * refreshing, hosts the list adapter, opens node search and shows the delete dialog. Presenter
 * loads the first page, applies a chosen node and deletes a post.
 */
package com.brisatia.qmppro.ui.dynamics_history;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.nodesearch.NodeBean;

public interface DynamicsHistoryContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        /**
         * isSuc tells the refresh header whether the load succeeded.
         */
        void stopRefresh(boolean isSuc);

        RecyclerView getRecyclerView();

        void updateAdapter(DynamicsHistoryAdapter adapter);

        void toNodeSearch();

        void showDelDynamicDialog();

        Fragment getFragment();
    }


    interface Presenter extends BasePresenter {
        void getFirstData();

        void updateRelation(NodeBean relationBean);

        void delDynamic();
    }
}
