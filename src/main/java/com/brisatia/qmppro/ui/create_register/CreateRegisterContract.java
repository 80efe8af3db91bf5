/*
 * Declares the view and presenter pair for the register screen. The presenter adds or claims
 * products and reports whether uploads have finished, and the view is told when a claim succeeds.
 */
package com.brisatia.qmppro.ui.create_register;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.request.AddProductRequestBean;
import com.brisatia.qmppro.common.bean.request.ClaimProductRequestBean;

public interface CreateRegisterContract {
    interface View extends BaseView<Presenter> {
        void claimProductSuccess();
    }

    interface Presenter extends BasePresenter {
        void addProduct(AddProductRequestBean addProductRequestBean, ClaimProductRequestBean claimProductRequestBean);

        void claimProduct(ClaimProductRequestBean requestBean);

        boolean isUploadFinish();
    }
}
