/*
 * Pairs the view and presenter of the products screen. The presenter only has to start loading
 * with getFirstData. The view gives it refresh control, the RecyclerView and empty view, a way to
 * install the adapter, and a BP-link alert.
 */
package com.brisatia.qmppro.ui.mine_product;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface MineProductContract {

    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean isSuc);

        void getDataFinish(boolean isSuc);

        RecyclerView getRecyclerView();

        android.view.View getEmptyView();

        void updateAdapter(MineProductAdapter adapter);

        void showBpAlert(String bpLink);
    }

    interface Presenter extends BasePresenter {
        void getFirstData();
    }
}
