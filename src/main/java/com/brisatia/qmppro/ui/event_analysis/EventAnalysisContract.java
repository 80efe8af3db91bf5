/*
 * Declares how the analysis screen and its presenter talk. The presenter fetches summary, city,
 * industry, distribution and trend data for a period. It pushes the results back through the view
 * as built adapters, single summary items or chart data lists.
 */
package com.brisatia.qmppro.ui.event_analysis;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.FinancingSummaryResponseBean;
import com.brisatia.qmppro.common.bean.response.FinancingTrendResponseBean;
import com.brisatia.qmppro.ui.atlas.trend.AtlasBarAdapter;

import java.util.List;

public interface EventAnalysisContract {

    interface View extends BaseView<Presenter> {

        /**
         * For the summary, area and bar sections the view receives ready adapters; only the three
         * chart methods take raw FinancingTrendResponseBean lists.
         */
        void updateAnalysisAdapter(AnalysisSummaryAdapter adapter);

        void updateAnalysisToday(FinancingSummaryResponseBean.ListBean item);

        void updateAnalysisMonth(FinancingSummaryResponseBean.ListBean item);

        void updateAreaAdapter(AnalysisAreaAdapter adapter);

        void updateAndAdapter(AtlasBarAdapter adapter);

        void updateMoneyAdapter(AtlasBarAdapter adapter);

        void updateIpoAdapter(AtlasBarAdapter adapter);

        void updateTurn(AtlasBarAdapter adapter);

        void showInvestChart(List<FinancingTrendResponseBean.ListBean> list);

        void showIpoChart(List<FinancingTrendResponseBean.ListBean> list);

        void showAndChart(List<FinancingTrendResponseBean.ListBean> list);

        /**
         * Despite its name, getCityEmptyView returns a RecyclerView.
         */
        RecyclerView getCityEmptyView();

    }

    interface Presenter extends BasePresenter {

        void getFinancingSummary();

        void financingCity(String period);

        /**
         * financingIndustry takes a financing type along with the period.
         */
        void financingIndustry(String financingType, String period);

        void financingDistribution(String period);

        /**
         * financingTrend takes a key along with the period.
         */
        void financingTrend(String key, String period);

    }

}
