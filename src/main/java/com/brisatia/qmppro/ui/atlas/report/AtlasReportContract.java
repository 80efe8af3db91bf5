/*
 * Defines the contract between the report list screen and its presenter. The view owns the refresh
 * control and the RecyclerView, and the presenter loads pages and hands back an adapter that is
 * ready to use.
 */
package com.brisatia.qmppro.ui.atlas.report;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.AtlasReportListResponseBean;

public interface AtlasReportContract {

    interface Presenter extends BasePresenter {

        /**
         * Restarts paging for a keyword. getMoreData relies on the request that this call builds,
         * so this call must come first.
         */
        void getFirstData(String tag);

        void getMoreData();

        void refresh();
    }

    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean isSuccess);

        RecyclerView getRecyclerView();

        void updateAdapter(AtlasItemsReportAdapter adapter);

        void toDetail(AtlasReportListResponseBean.ListBean item);
    }
}
