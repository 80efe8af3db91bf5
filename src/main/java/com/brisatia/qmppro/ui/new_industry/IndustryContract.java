/*
 * Declares the view and presenter sides of a screen with three paged lists, named race, Hangye and
 * visit, plus an economics data block. For each list, the presenter declares a first-page load and
 * a load of more items. For each list, the view declares an adapter update and a footer view
 * chosen by whether more can be loaded, and setEconomicsData receives the economics bean.
 */
package com.brisatia.qmppro.ui.new_industry;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.NewEconomicsResponseBean;
import com.brisatia.qmppro.ui.main.discover.HomeHangyeAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeRaceAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeVisitAdapter;

public interface IndustryContract {

    interface View extends BaseView<Presenter> {
        void setEconomicsData(NewEconomicsResponseBean bean);

        /**
         * Only the race list is exposed to the presenter as a RecyclerView.
         */
        RecyclerView getRaceRecyclerView();

        void updateRaceAdapter(HomeRaceAdapter adapter);

        void updateHangyeAdapter(HomeHangyeAdapter adapter);

        void updateVisitAdapter(HomeVisitAdapter adapter);

        android.view.View getRaceFooterView(boolean canLoadMore);

        android.view.View getHangyeFooterView(boolean canLoadMore);

        android.view.View getVisitFooterView(boolean canLoadMore);
    }

    interface Presenter extends BasePresenter {
        void getData();

        void getRaceData();

        void getRaceMoreData();

        void getHangyeData();

        void getHangyeMoreData();

        void getJgVisitTagList();

        void getJgVisitTagMoreList();
    }
}
