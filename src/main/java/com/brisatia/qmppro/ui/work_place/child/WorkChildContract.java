/*
 * Defines the work child list contract: the presenter loads the first data, sets the load-more
 * flag and starts chat actions, while the view exposes its recycler, refresh control, empty views,
 * visit counts and chat navigation.
 */
package com.brisatia.qmppro.ui.work_place.child;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface WorkChildContract {

    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean canLoadMore);

        void updateAdapter(WorkChildAdapter adapter);

        void updateEmptyHasDataView();

        void updateEmptyNoDataView();

        void showVisitNumSuccess(int positionToUpdate, int visitNum, int canVisitNum);

        void showVisitNumFailed(int positionToUpdate, String msg);

        void toDetailChat(String username, String icon, String position);

        android.view.View getEmptyView();
    }

    interface Presenter extends BasePresenter {

        void getFirstData(int id, int pageSize, String keyWord);

        void setCanLoadMore(boolean canLoadMore);

        void toChat();

        void toContactUser();
    }
}
