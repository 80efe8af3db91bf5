/*
 * Contract tying the weekly hot list's view and presenter together: the presenter loads data for a
 * type, then drives the view's refresh indicator and hands it the adapter to attach.
 */
package com.brisatia.qmppro.ui.hot_project.week;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface HotWeekContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(HotWeekAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void getFirstData(String type);
    }
}
