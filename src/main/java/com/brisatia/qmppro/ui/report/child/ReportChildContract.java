/*
 * Contract between a report list page and its presenter: the presenter loads data and installs the
 * adapter, and the view handles refresh state, navigation and errors.
 */
package com.brisatia.qmppro.ui.report.child;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.report.adapter.ReportAdapter;
import com.brisatia.qmppro.ui.report.adapter.ReportItem;

public interface ReportChildContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        /**
         * The argument is passed straight to the refresh layout's finishRefresh.
         */
        void stopRefresh(boolean enableNoMoreData);

        RecyclerView getRecyclerView();

        void updateAdapter(ReportAdapter reportAdapter);

        void toDetail(ReportItem item);

        void showVisitNumFailed(int code, String message);
    }

    interface Presenter extends BasePresenter {
        /**
         * Loads the first page. isHome decides whether the view shows a progress overlay or
         * pull-to-refresh.
         */
        void getFirstData(boolean isHome, String category_flag, String contentCategory);
    }
}
