/*
 * Declares the claim screen's view, which is told when a claim succeeds, and its presenter, which
 * submits a claim request.
 */
package com.brisatia.qmppro.ui.claim_register;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.request.ClaimProductRequestBean;

public interface ClaimRegisterContract {

    interface View extends BaseView<Presenter> {

        void claimProductSuccess();
    }

    interface Presenter extends BasePresenter {

        void claimProduct(ClaimProductRequestBean requestBean);
    }
}
