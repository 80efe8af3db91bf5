/*
 * Pairs a report view, which rebuilds its category tabs and opens the collection, subscription,
 * choice and history screens, with a presenter that is asked to show report categories.
 */
package com.brisatia.qmppro.ui.report;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ReportContract {

    interface View extends BaseView<Presenter> {

        void updateReportCategoryList();

        void toCollection();

        void toSubscribe();

        void toChoose();

        void toHistory();
    }

    interface Presenter extends BasePresenter {

        void showReportCategory();
    }

}
