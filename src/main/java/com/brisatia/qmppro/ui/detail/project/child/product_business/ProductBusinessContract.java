/*
 * Contract between the product-business list screen and its presenter. The presenter loads data
 * for a code and hands a ready adapter back to the view for its RecyclerView.
 */
package com.brisatia.qmppro.ui.detail.project.child.product_business;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ProductBusinessContract {
    interface View extends BaseView<ProductBusinessContract.Presenter> {
        void startRefresh();

        void stopRefresh(boolean isSuccess);

        RecyclerView getRecyclerView();

        void updateAdapter(ProductBusinessAdapter adapter);
    }
    interface Presenter extends BasePresenter {
        /**
         * Restarts loading from the first page for the given code.
         */
        void getFirstData(String code);
    }
}
