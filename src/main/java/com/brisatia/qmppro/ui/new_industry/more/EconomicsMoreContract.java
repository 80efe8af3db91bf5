/*
 * Pairs the economics list screen with its presenter. The presenter builds the adapter and hands
 * it to the view, borrows the view's RecyclerView for load-more and empty layouts, and reports how
 * each refresh ended through updateRefresh.
 */
package com.brisatia.qmppro.ui.new_industry.more;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;

public interface EconomicsMoreContract {
    interface View extends BaseView<EconomicsMoreContract.Presenter> {
        void setAdapter(EconomicsMoreAdapter adapter);
        RecyclerView getRecyclerView();
        void updateRefresh(boolean isRefresh);
    }

    interface Presenter extends BasePresenter {
        void getData(CommonToMeBuilder builder);
    }
}
