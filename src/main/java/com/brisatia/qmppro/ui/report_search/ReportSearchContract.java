/*
 * Declares what the search fragment and its presenter call on each other: the view exposes refresh
 * control, its list, an adapter slot and detail navigation, while the presenter starts a keyword
 * search.
 */
package com.brisatia.qmppro.ui.report_search;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.report.adapter.ReportAdapter;
import com.brisatia.qmppro.ui.report.adapter.ReportItem;

public interface ReportSearchContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void toDetail(ReportItem item);

        void updateAdapter(ReportAdapter adapter);
    }

    interface Presenter extends BasePresenter {

        void getFirstData(String value);
    }

}
