/*
 * Defines the presenter and view pair for the product scout list. The presenter loads data for a
 * sort key and a region, and the view exposes refresh control, its RecyclerView and a way to
 * install the list adapter.
 */
package com.brisatia.qmppro.ui.product_scout;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ProductScoutContract {
    interface Presenter extends BasePresenter {
        void getFirstData(String sort, String region);
    }

    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean refresh);

        RecyclerView getRecyclerView();

        void updateAdapter(ProductScoutAdapter adapter);
    }
}
