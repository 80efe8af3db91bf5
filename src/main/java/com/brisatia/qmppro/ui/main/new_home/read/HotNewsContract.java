/*
 * Contract between the hot-news screen and its presenter: the view exposes refresh control, its
 * list and adapter installation, and the presenter loads the first page.
 */
package com.brisatia.qmppro.ui.main.new_home.read;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface HotNewsContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean isSuccess);

        RecyclerView getRecyclerView();

        void updateAdapter(HotNewsAdapter mAdapter);
    }

    interface Presenter extends BasePresenter {
        void getFirstData(boolean isFromHome);
    }
}
