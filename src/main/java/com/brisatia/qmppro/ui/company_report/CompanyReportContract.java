/*
 * Pairs the company report screen with its presenter. The presenter loads data for a source
 * string, hands the view an adapter to display, and drives the refresh indicator through
 * startRefresh and stopRefresh.
 */
package com.brisatia.qmppro.ui.company_report;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface CompanyReportContract {

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean result);

        void updateAdapter(CompanyReportAdapter companyReportAdapter);

    }

    interface Presenter extends BasePresenter {

        void getFirstData(String from);
    }


}
