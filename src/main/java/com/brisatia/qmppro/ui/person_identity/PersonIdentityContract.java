/*
 * Declares the identity-verification presenter and view: the presenter uploads an image, adds or
 * claims a product and submits a certification request, while the view receives image URLs, a
 * ticket, a success description and the certification success callback.
 */
package com.brisatia.qmppro.ui.person_identity;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.request.AddProductRequestBean;
import com.brisatia.qmppro.common.bean.request.ClaimProductRequestBean;
import com.brisatia.qmppro.common.bean.request.UserApplyCertificationRequestBean;

public interface PersonIdentityContract {
    interface Presenter extends BasePresenter {
        void uploadImg(String path, boolean cardFront);

        void addProduct(AddProductRequestBean bean);

        void claimProduct(ClaimProductRequestBean bean);

        void userApplyCertification(UserApplyCertificationRequestBean bean);
    }

    interface View extends BaseView<Presenter> {
        void updateCardFront(String url);

        void updateLogoView(String url);

        void updateTicket(String ticket);

        void submitSuccess(String des);

        void onUserApplySuccess();
    }
}
