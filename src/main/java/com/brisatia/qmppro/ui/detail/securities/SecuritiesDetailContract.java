/*
 * Contract between the securities detail view and its presenter. The presenter holds the code and
 * plate name, fetches chart, trend, stock-info and announcement data, and pushes results to the
 * view. The view's update methods take ready data (bar entries, a trend bean, a response bean, a
 * notice adapter) rather than raw requests.
 */
package com.brisatia.qmppro.ui.detail.securities;

import com.github.mikephil.charting.data.BarEntry;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.GetStockInfoResponseBean;
import com.brisatia.qmppro.ui.detail_secondary.notice.CompanyNoticeAdapter;

import java.util.List;

public interface SecuritiesDetailContract {
    interface View extends BaseView<Presenter> {
        void updateTitle(String ipoCode, String plateName);

        void updateDetailUrl(String url);

        void updateDisplayFlag(String displayFlag);

        /**
         * Receives a ready CompanyNoticeAdapter together with an int flag describing its source.
         */
        void updateNoticeView(int sourceFlag, CompanyNoticeAdapter noticeAdapter);

        /**
         * Gets the bar entries to plot together with the SecuritiesChartBean list they are shown
         * with, under the given type.
         */
        void updateMainIndex(int type, List<BarEntry> entries, List<SecuritiesChartBean> list);

        void updateLine(TrendBean trendBean);

        void updateChg(GetStockInfoResponseBean responseBean);

        void updateProductName(String plateName);

        void updateShangshididian(String text);

        void updateCode(String ipoCode);

        void updatePlateName(String plateName);
    }

    interface Presenter extends BasePresenter {
        /**
         * Stores the code that the presenter's later requests without parameters use.
         */
        void setIpoCode(String ipoCode);

        void setPlateName(String plateName);

        void getChart(int type, String unit, String format);

        void addOptionalShares();

        /**
         * The four request methods below take ticket and code explicitly instead of relying on
         * setIpoCode.
         */
        void showCompanyAnnouncement(final String ticket, final String code);

        void getMainIndexPic(final String ticket, final String code);

        void getProfitFormPic(final String ticket, final String code);

        void getCashFlowPic(final String ticket, final String code);

        void getFinanceDebtPic(final String ticket, final String code);

        void stockPriceTrend();

        void getStockInfo();
    }
}
