/*
 * Pairs the recommendation screen's view and presenter. The presenter loads the first batch and
 * further batches and runs the export. The view shows the refresh state, hosts either adapter in
 * its RecyclerView and builds the batch footer.
 */
package com.brisatia.qmppro.ui.show_recommend;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ShowRecommendContract {

    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(ShowRecommendAdapter adapter);

        android.view.View getFooterView(boolean isFullData);

        void updateRecommendAdapter(DiscoverRecommendAdapter recommendAdapter);
    }

    interface Presenter extends BasePresenter {
        void getFirstData(boolean isHome);

        void getMoreData();

        void exportData();
    }

}
