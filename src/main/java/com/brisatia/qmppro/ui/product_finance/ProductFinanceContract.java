/*
 * Pairs the financing form view, which hears of a successful submission through financingSuccess,
 * with a presenter that takes the filled-in request bean through financingRelease.
 */
package com.brisatia.qmppro.ui.product_finance;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.request.FinancingRelease530RequestBean;

public interface ProductFinanceContract {
    interface View extends BaseView<Presenter> {

        void financingSuccess();

    }

    interface Presenter extends BasePresenter {

        void financingRelease(FinancingRelease530RequestBean financingRelease530RequestBean);

    }
}
