/*
 * Defines the view and presenter pair for one financial table. The presenter sends one of four
 * fetches, then pushes the results through updateTopData for the column headers and
 * updateContentData for the column values.
 */
package com.brisatia.qmppro.ui.all_indicators.child_child;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

import java.util.List;

public interface IndicatorsChildContract {
    interface View extends BaseView<Presenter> {
        void updateTopData(List<SecurtiesBean.ListBeanX> data);

        void updateContentData(List<SecurtiesBean.ListBeanX> data);
    }

    interface Presenter extends BasePresenter {

        /**
         * Must be called before any fetch method, because the implementation picks the endpoint
         * from this value.
         */
        void setType(String type);

        IndicatorTopAdapter getTitleAdapter();
        IndicatorChildTitleAdapter getLeftAdapter();

        IndicatorChildContentAdapter getRightAdapter();

        /**
         * 获取主要指标
         */
        void getMainIndex(String ipoCode, String time);

        /**
         * 获取利润表
         */
        void getProfitForm(String ipoCode, String time);

        /**
         * 获取资产负债表
         */
        void getFinanceDebt(String ipoCode, String time);

        /**
         * 获取现金流量表
         */
        void getCashFlow(String ipoCode, String time);
    }
}
