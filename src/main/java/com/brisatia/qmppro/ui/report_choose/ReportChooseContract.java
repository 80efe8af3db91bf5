/*
 * Pairs the report-choice presenter with its view: the presenter loads industry names and pages of
 * reports, and the view exposes its two lists, takes the adapters the presenter builds and opens a
 * chosen report.
 */
package com.brisatia.qmppro.ui.report_choose;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.ui.report.adapter.ReportAdapter;
import com.brisatia.qmppro.ui.report.adapter.ReportItem;

public interface ReportChooseContract {
    interface Presenter extends BasePresenter {

        /**
         * rank is passed through as the industry filter of the report request.
         */
        void getFirstData(boolean isHome, String rank);

        void industry1List();

    }

    interface View extends BaseView<Presenter> {

        RecyclerView getLeftRecyclerView();
        void updateLeftAdapter(ReportChooseLeftAdapter adapter);

        RecyclerView getRecyclerView();
        void updateAdapter(ReportAdapter adapter);

        void toDetail(ReportItem item);
    }
}
