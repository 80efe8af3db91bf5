/*
 * Declares the view and presenter pair for the tracking list. The presenter is given arguments,
 * loads first and recommended data, and can track items. The view takes the adapters, exposes its
 * RecyclerView, empty, header and footer views, and controls refreshing.
 */
package com.brisatia.qmppro.ui.track_all;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface TrackAllContract {

    interface View extends BaseView<Presenter> {

        void updateAdapter(TrackAllAdapter trackAllAdapter);

        void checkPermission();

        void updateEmptyView(boolean isFocused);

        RecyclerView getRecyclerView();

        /**
         * TrackAllEmptyAdapter renders RecommendResponseBean entries, each with a selection state.
         */
        void updateEmptyAdapter(TrackAllEmptyAdapter trackAllEmptyAdapter);

        android.view.View getEmptyView();

        android.view.View getFooterView();

        android.view.View getEmptyHeaderView();

        android.view.View getEmptyFooterView();

        void startRefresh();

        void stopRefresh(boolean enableLoadMore);

        void enableRefresh(boolean enable);
    }

    interface Presenter extends BasePresenter {

        void setArgs(String id, String name, String image);

        void getFirstData(String type, boolean showDialog);

        void trackData();

        void showEmptyView();

        void getRecommendMoreData();

        void getRecommendFirstData();
    }
}
