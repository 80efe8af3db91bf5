/*
 * Pairs the list screen with its presenter. The presenter ends refreshes, reads the RecyclerView
 * and installs its adapter, while the view requests a list type's first page through getFirstData.
 */
package com.brisatia.qmppro.ui.new_stock.us_stock;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface UsStockContract {

    interface View extends BaseView<UsStockContract.Presenter> {

        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(UsStockAdapter adapter);

        android.view.View getFooterView();
    }

    interface Presenter extends BasePresenter {

        void getFirstData(String type, boolean isHome);
    }
}
