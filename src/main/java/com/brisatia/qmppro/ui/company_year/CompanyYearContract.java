/*
 * Contract between the annual report list screen and its presenter: the view exposes refresh
 * control and its RecyclerView, and the presenter loads data for a company ticket.
 */
package com.brisatia.qmppro.ui.company_year;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface CompanyYearContract {

    interface View extends BaseView<CompanyYearContract.Presenter> {

        void startRefresh();

        RecyclerView getRecyclerView();

        void updateAdapter(CompanyYearAdapter adapter);

        /**
         * loadState tells whether the load succeeded, which the refresh header shows as it closes.
         */
        void stopRefresh(boolean loadState);
    }

    interface Presenter extends BasePresenter {

        void getFirstData(String ticket);
    }
}
