/*
 * Pairs the trend-mix screen with its presenter. The presenter issues one of two trend requests,
 * each keyed by a time range. The view receives the resulting list to draw a bar-and-line chart.
 */
package com.brisatia.qmppro.ui.atlas.trend_mix;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.FinancingTrendResponseBean;
import com.brisatia.qmppro.common.bean.response.GetTagInvestmentTrendResponseBean;

import java.util.List;

public interface AtlasTrendMixContract {
    /**
     * Both methods take the time range as a text label, which the fragment takes from its tab
     * titles.
     */
    interface Presenter extends BasePresenter{
        /**
         * 获取标签投资趋势数据
         */
        void getInvestmentTrend(String tag,String time);
        /**
         * 获取融资趋势数据
         */
        void financingTrend(String type,String time);
    }

    /**
     * Each show method receives the list from one response type; both may receive null or an empty
     * list.
     */
    interface View extends BaseView<Presenter>{
        /**
         * 显示标签投资趋势图表
         */
        void showTrend(List<GetTagInvestmentTrendResponseBean.ListBean> list);

        /**
         * 显示投资情况图表
         */
        void showInvestChart(List<FinancingTrendResponseBean.ListBean> list);
    }
}
