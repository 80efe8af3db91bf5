/*
 * Links the shareholder table screen and its presenter. The presenter fetches shareholders by
 * ticket and handles left-column taps. The view receives the list, which is null after a failure.
 */
package com.brisatia.qmppro.ui.project.guquan;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.response.BusinessRegisterResponseBean;

import java.util.List;

public interface GuQuanContract {
    interface Presenter extends BasePresenter {
        void getData(String ticket);

        void onLeftClick(BusinessRegisterResponseBean.RegisterShareholdersBean item);
    }

    interface View extends BaseView<GuQuanContract.Presenter> {
        void setData(List<BusinessRegisterResponseBean.RegisterShareholdersBean> registerShareholders);

    }
}
