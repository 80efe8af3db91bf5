/*
 * Declares the view and presenter calls for the daily hot-project screen. The view exposes its
 * list, footer, refresh state and adapter slots for both adapter types. The presenter loads the
 * first page, optionally as a refresh, and then further pages.
 */
package com.brisatia.qmppro.ui.hot_project.day;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface HotProjectContract {
    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        android.view.View getFooterView(boolean isHot);

        void startRefresh();

        void stopRefresh(boolean success);

        void updateHotAdapter(HomeHotProjectAdapter adapter);

        void updateAdapter(HotProjectAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        void getFirstData(boolean isRefresh);

        void getMoreData();
    }
}
