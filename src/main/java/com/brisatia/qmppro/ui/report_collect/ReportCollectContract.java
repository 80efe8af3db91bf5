/*
 * Pairs a presenter that loads the first page for a keyword and then later pages, with a view that
 * exposes its list and refresh header and displays the adapter the presenter builds.
 */
package com.brisatia.qmppro.ui.report_collect;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ReportCollectContract {
    interface Presenter extends BasePresenter {
        void getFirstData(String keywords);

        void getMoreData();
    }

    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean success);

        void updateAdapter(ReportCollectAdapter adapter);
    }
}
