/*
 * Pairs a view and a presenter for a screen that shows financing summaries, a financing trend
 * chart and several paged lists (race, FA, agency, hangye, tag, person and visit). The presenter
 * side loads first pages and further pages. The view side receives summary beans, chart data and
 * ready-built adapters, and supplies footer, header and empty-state views plus RecyclerViews for
 * those adapters. Neither interface fixes an order of calls.
 */
package com.brisatia.qmppro.ui.main.event_all.venture;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.FinancingSummaryResponseBean;
import com.brisatia.qmppro.common.bean.response.FinancingTrendResponseBean;
import com.brisatia.qmppro.ui.main.discover.DiscoverPushAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeHangyeAdapter;
import com.brisatia.qmppro.ui.main.discover.HomePersonAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeRaceAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeTagAdapter;
import com.brisatia.qmppro.ui.main.discover.HomeVisitAdapter;
import com.brisatia.qmppro.ui.main.discover.PopularAgencyAdapter;
import com.brisatia.qmppro.ui.main.discover.PopularFAAdapter;

import java.util.List;

public interface VentureContract {

    /**
     * The view hands out its own RecyclerViews and footer views so the presenter can build
     * adapters against them; what the isMore flag changes in each footer is left to the
     * implementing view.
     */
    interface View extends BaseView<Presenter> {

        void updatePushView(boolean isFlag);

        /**
         * Today's summary and the month summary each arrive as a single ListBean, not a list.
         */
        void updateAnalysisToday(FinancingSummaryResponseBean.ListBean beanList);

        void updateAnalysisMonth(FinancingSummaryResponseBean.ListBean beanList);

        /**
         * The trend chart receives its whole data list in one call.
         */
        void showInvestChart(List<FinancingTrendResponseBean.ListBean> beanList);

        void updatePushAdapter(DiscoverPushAdapter pushAdapter);

        void updateRaceAdapter(HomeRaceAdapter mHomeRaceAdapter);

        void updateRightView(boolean isCheck);

        void updatePopularFaAdapter(PopularFAAdapter mPopularFAAdapter);

        void updatePopularAgencyAdapter(PopularAgencyAdapter mPopularAgencyAdapter);

        void updateTagEmail(boolean isFirst);

        void updateHangyeAdapter(HomeHangyeAdapter mHangyeAdapter);

        void updateTagAdapter(HomeTagAdapter mHomeTagAdapter);

        void updatePersonAdapter(HomePersonAdapter mPersonAdapter);

        void updateVisitAdapter(HomeVisitAdapter mVisitAdapter);

        /**
         * Fully qualified because the nested interface named View hides android.view.View inside
         * this contract.
         */
        android.view.View getHangyeFooterView(boolean isMore);

        android.view.View getHomeTagNoValueView();

        android.view.View getPersonFooterView(boolean isMore);

        android.view.View getVisitFooterView(boolean isMore);

        RecyclerView getRaceRecyclerView();

        RecyclerView getHangyeRecyclerView();

        android.view.View getFaFooterView(boolean isMore);

        android.view.View getAgencyFooterView(boolean isMore);

        ViewGroup getActiveRecyclerView();

        android.view.View getRaceFooterView(boolean isMore);

        android.view.View getAgencyHeaderView();
    }

    /**
     * Most lists come as a pair: a first-load method and a matching More method for the next page.
     */
    interface Presenter extends BasePresenter {
        void financingTrend(String timeStamp, String flag);

        void homeSubscribeTag();

        void subscriptionProductList();

        void getRaceData();

        void getRaceMoreData();

        void getPopularFa();

        void getFaMoreData();

        void getPopularAgency();

        void getAgencyMoreData();

        void getHangyeData();

        void getHangyeMoreData();

        void getPersonDataList();

        void getPersonDataMoreList();

        void getJgVisitTagList();

        void getJgVisitTagMoreList();
    }


}
