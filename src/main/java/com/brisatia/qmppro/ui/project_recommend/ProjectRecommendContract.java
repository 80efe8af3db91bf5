/*
 * Pairs the recommendation screen's presenter and view. The presenter loads pages and clears the
 * unread count, and the view drives the pull-to-refresh state and hosts the adapter the presenter
 * builds.
 */
package com.brisatia.qmppro.ui.project_recommend;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ProjectRecommendContract {
    interface Presenter extends BasePresenter {
        void getFirstData(boolean isFromHome);

        void getMoreData();

        void updateUnReader();
    }

    interface View extends BaseView<ProjectRecommendContract.Presenter> {
        void startRefresh();

        void stopRefresh(boolean isSuccess);

        RecyclerView getRecyclerView();

        void updateAdapter(ProjecrRecommendAdapter mAdapter);
    }
}
