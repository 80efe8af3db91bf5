/*
 * Pairs the application screen with its presenter: the view passes a filled request to applyPro,
 * which calls updateSuccessView once submission succeeds.
 */
package com.brisatia.qmppro.ui.apply_try;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.request.ApplyProRequestBean;

public interface ApplyTryContract {
    interface Presenter extends BasePresenter{
        void applyPro(ApplyProRequestBean requestBean);
    }

    interface View extends BaseView<Presenter>{
        void updateSuccessView();
    }
}
