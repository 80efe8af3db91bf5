/*
 * Contract between the order list screen and its presenter: the view exposes its recycler, refresh
 * control and adapter slot, and the presenter offers only getFirstData.
 */
package com.brisatia.qmppro.ui.mine_order;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface MineOrderContract {
    interface View extends BaseView<Presenter>{
        RecyclerView getRecyclerView();

        void startRefresh();

        /**
         * isSuccess tells the refresh control whether the load succeeded.
         */
        void stopRefresh(boolean isSuccess);

        void updateAdapter(MineOrderAdapter mAdapter);
    }

    interface Presenter extends BasePresenter{

        void getFirstData();

    }
}
