/*
 * Pairs a presenter that fetches the financing share urls with a view that receives them through
 * updateShareUrl.
 */
package com.brisatia.qmppro.ui.discover.statistics;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.GetFinancingShareUrlResponseBean;

public interface StatisticsContract {
    interface Presenter extends BasePresenter {
        void getShareUrl();
    }

    interface View extends BaseView<Presenter> {
        void updateShareUrl(GetFinancingShareUrlResponseBean bean);
    }
}
