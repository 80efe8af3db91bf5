/*
 * Sets out the annual report screen's view and presenter. The presenter has a single entry point
 * that takes a report id, and the view receives the basic, social security and property sections,
 * an adapter for each list section, a visibility switch for each list, and a call to end loading.
 */
package com.brisatia.qmppro.ui.year_report;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.CompanyAnnualreportResponseBean;

public interface YearReportContract {

    interface View extends BaseView<YearReportContract.Presenter> {

        /**
         * Receives the basic company section of the report.
         */
        void updateBasicView(CompanyAnnualreportResponseBean.BasicBean basic);

        void updateSocialView(CompanyAnnualreportResponseBean.ReportSocialSecurityInfoBean reportSocialSecurityInfo);

        void updateStateView(CompanyAnnualreportResponseBean.PropertyBean property);

        /**
         * Each adapter setter hands the view a ready adapter for one list section: web, partner,
         * change, guarantee or invest.
         */
        void updateWebAdapter(ReportWebAdapter adapter);

        void updatePartnerAdapter(ReportPartnerAdapter adapter);

        void updateChangeAdapter(ReportChangeAdapter adapter);

        void updateGuaranteeAdapter(ReportGuaranteeAdapter adapter);

        void updateInvestAdapter(ReportInvestAdapter adapter);

        /**
         * Each boolean switch shows or hides one list section, paired with the adapter setter of
         * the same name.
         */
        void updateWebView(boolean isVisible);

        void updatePartnerView(boolean isVisible);

        void updateChangeView(boolean isVisible);

        void updateGuaranteeView(boolean isVisible);

        void updateInvestView(boolean isVisible);

        /**
         * Ends the loading state of the screen.
         */
        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        /**
         * Starts loading the report with this id.
         */
        void getFirstData(String reportId);
    }
}
