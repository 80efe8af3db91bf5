/*
 * Defines the contract between the fund overview screen and its presenter. The presenter loads
 * everything through one getData call, and the view receives the manager and fund lists plus the
 * adapter for the news list.
 */
package com.brisatia.qmppro.ui.main.event_all.fund;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.FundListResponseBean;
import com.brisatia.qmppro.ui.detail.theme.ThemeDetailAdapter;

interface FundContract {

    interface Presenter extends BasePresenter {
        void getData();
    }

    interface View extends BaseView<Presenter> {
        void updateAdapter(ThemeDetailAdapter themeDetailAdapter);

        void setFundData(FundListResponseBean fundListResponseBean);

        void setManagerData(FundListResponseBean fundListResponseBean);
    }

}
