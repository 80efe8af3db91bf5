/*
 * Defines the calls between the chart list fragment and its presenter; the view exposes refresh
 * control, its RecyclerView and a way to install the adapter.
 */
package com.brisatia.qmppro.ui.report_chart;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ReportChartContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(ReportChartAdapter adapter);
    }

    interface Presenter extends BasePresenter {

        /**
         * Restarts the list from its first page.
         */
        void getFistData();
    }
}
