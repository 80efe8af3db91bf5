/*
 * Pairs the collected-news screen with its presenter. The view exposes refresh control, its
 * RecyclerView, adapter installation and the remove-from-collection prompt. The presenter loads
 * the first page and removes the pressed item.
 */
package com.brisatia.qmppro.ui.mine_collection.news;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface NewsCollectionContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean b);

        RecyclerView getRecyclerView();

        void updateAdapter(NewsCollectionAdapter nodeAdapter);

        void showItemLongClick();
    }

    interface Presenter extends BasePresenter {
        void getFirstData();
        void unCollectionNews();
    }
}
