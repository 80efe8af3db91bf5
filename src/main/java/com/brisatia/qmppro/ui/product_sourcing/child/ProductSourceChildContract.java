/*
 * Contract between the product-source list screen and its presenter. The presenter drives the
 * view's refresh indicator and hands it the adapter to attach to the view's RecyclerView.
 */
package com.brisatia.qmppro.ui.product_sourcing.child;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ProductSourceChildContract {
    interface View extends BaseView<ProductSourceChildContract.Presenter> {

        void startRefresh();

        /**
         * Ends the pull-to-refresh state and reports whether the load succeeded.
         */
        void stopRefresh(boolean isSuccess);

        RecyclerView getRecyclerView();

        void updateAdapter(ProductSourceAdapter productSourceAdapter);
    }

    interface Presenter extends BasePresenter {
        /**
         * Starts a fresh page-1 load for the given tag, region, round and sort code.
         */
        void getFirstData(String tag,String region,String lunci,String sort);
    }
}
