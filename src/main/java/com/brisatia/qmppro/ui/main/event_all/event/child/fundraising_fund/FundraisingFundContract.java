/*
 * Defines the presenter and view pair for the fundraising fund list. The presenter loads data on
 * request, flagged by whether the screen was opened from home. The view lets it drive the
 * pull-to-refresh state, supply its RecyclerView and footer, install an adapter and open a detail
 * popup for one item.
 */
package com.brisatia.qmppro.ui.main.event_all.event.child.fundraising_fund;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.FundraisingFundListResponseBean;

public interface FundraisingFundContract {
    interface Presenter extends BasePresenter {
        void getFirstData(boolean isHome);
    }

    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean isSuccess);

        RecyclerView getRecyclerView();

        android.view.View getFooterView();

        void updateAdapter(FundraisingFundAdapter adapter);

        void showAlert(FundraisingFundListResponseBean.ListBean item);
    }
}
