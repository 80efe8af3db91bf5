/*
 * Declares what the history presenter can ask of its view: the list, the refresh indicator, the
 * adapter and the bottom bar. It also declares the single loading call the view makes on the
 * presenter.
 */
package com.brisatia.qmppro.ui.report_local;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ReportLocalContract {

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean isSuccess);

        void updateAdapter(ReportLocalAdapter adapter);

        void updateBottom(boolean visible);
    }

    interface Presenter extends BasePresenter {
        void getFirstData();
    }
}
