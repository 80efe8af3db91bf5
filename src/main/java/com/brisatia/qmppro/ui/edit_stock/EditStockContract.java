/*
 * Pairs the edit-stock view with its presenter: the presenter loads pages and owns the adapter,
 * while the view supplies refresh controls, the list, and an empty-state view for it.
 */
package com.brisatia.qmppro.ui.edit_stock;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface EditStockContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean enableLoadMore);

        void updateAdapter(EditStockAdapter adapter);

        RecyclerView getRecyclerView();

        android.view.View getEmptyView();
    }

    interface Presenter extends BasePresenter {
        void getFirstData();

        boolean getRefreshState();
    }
}
