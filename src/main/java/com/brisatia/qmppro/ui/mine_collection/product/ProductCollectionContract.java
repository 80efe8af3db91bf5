/*
 * Declares both sides of the followed-product list screen: the presenter loads pages and toggles
 * follow state, and the view gives it refresh control, its RecyclerView and a slot for the adapter
 * the presenter builds.
 */
package com.brisatia.qmppro.ui.mine_collection.product;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ProductCollectionContract {
    interface Presenter extends BasePresenter {
        void getFirstData();

        void getMoreData();

        /**
         * Takes no argument and acts on the row last chosen through the adapter's child click.
         */
        void commonFocus();
    }

    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(ProductCollectionAdapter adapter);
    }
}
