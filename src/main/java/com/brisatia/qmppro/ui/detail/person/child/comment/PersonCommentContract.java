/*
 * Pairs the person comment presenter and view: the presenter takes a ticket and loads items, and
 * the view ends the refresh spinner, exposes its RecyclerView and receives the adapter to show.
 */
package com.brisatia.qmppro.ui.detail.person.child.comment;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.dynamics.dynamicsList.DynamicsListAdapter;

public class PersonCommentContract {

    interface Presenter extends BasePresenter {

        /**
         * 设置ticket
         */
        void setTicket(String ticket);


        /**
         * 刷新;
         */
        void getData();
    }

    interface View extends BaseView<Presenter> {


        /**
         * 刷新隐藏
         */
        void stopRefresh(boolean success);

        /**
         * The presenter needs the recycler to attach load-more paging and to place the empty view.
         */
        RecyclerView getRecyclerView();

        /**
         * Called once, when the presenter first builds its adapter.
         */
        void updateAdapter(DynamicsListAdapter adapter);
    }
}
